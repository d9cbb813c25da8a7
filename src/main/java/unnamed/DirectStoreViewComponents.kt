/*
 * Each store's dependencies reach it in a fixed order. The store's context listener fires, then
 * the store's inject asks its component interface to fill the store. The implementation of that
 * interface then hands each manager to a setter of the store's injector object. Nothing here keeps
 * state: every listener holds only its own store, and every setter writes one field of the
 * instance passed in. All seven injector objects set the billing, ads, quota and config managers,
 * and the two engagement stores also get the shared preferences.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.directStoreView.DirectStoreFourView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import co.solvaza.rokuremote.views.directStoreView.Hilt_DirectStoreFourView
import co.solvaza.rokuremote.views.directStoreView.Hilt_DirectStoreOneView
import co.solvaza.rokuremote.views.directStoreView.Hilt_DirectStoreThreeView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchOneView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchV5View
import co.solvaza.rokuremote.views.directStoreView.atLaunch.Hilt_DSAtLaunchOneView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.Hilt_DSAtLaunchV5View
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementOneView
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementTwoView
import co.solvaza.rokuremote.views.directStoreView.engagement.Hilt_DSEngagementOneView
import co.solvaza.rokuremote.views.directStoreView.v5.DirectStoreV5View
import co.solvaza.rokuremote.views.directStoreView.v5.Hilt_DirectStoreV5View

/*
 * Hilt's pieces for the direct stores, as its generator writes them: each store's entry interface
 * (the activity component injects it; Hilt_<store>.inject casts to it), the listener that injects
 * a store once its context is available, and the field setters DaggerAppComponent calls.
 * DirectStoreThreeViewInjector, DirectStoreV5ViewInjector, DirectStoreTwoViewContextListener and
 * ContextAvailableInjector (DSEngagementTwoView's) are in their own files.
 */

interface DirectStoreOneViewComponent {
    /**
     * Takes the concrete store rather than its Hilt_ base, so the implementation can reach the
     * fields that this store itself declares.
     */
    fun injectDirectStoreOneView(view: DirectStoreOneView)
}

interface DirectStoreTwoViewComponent {
    fun injectDirectStoreTwoView(view: DirectStoreTwoView)
}

interface DirectStoreFourViewComponent {
    fun injectDirectStoreFourView(view: DirectStoreFourView)
}

interface DirectStoreV5ViewComponent {
    fun injectDirectStoreV5View(view: DirectStoreV5View)
}

interface DSAtLaunchOneViewComponent {
    fun injectDSAtLaunchOneView(view: DSAtLaunchOneView)
}

interface DSAtLaunchV5ViewComponent {
    fun injectDSAtLaunchV5View(view: DSAtLaunchV5View)
}

interface DSEngagementOneViewComponent {
    fun injectDSEngagementOneView(view: DSEngagementOneView)
}

/**
 * Same shape as the other entries. The preference field the engagement stores also receive is not
 * named here; it is assigned through their injector objects below.
 */
interface DSEngagementTwoViewComponent {
    fun injectDSEngagementTwoView(view: DSEngagementTwoView)
}

/**
 * The context argument goes unused. The callback only signals that a context now exists, which is
 * the point where inject may run, and inject runs again on each such signal.
 */
class DirectStoreOneViewContextListener(private val view: Hilt_DirectStoreOneView) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = view.inject()
}

class DirectStoreThreeViewContextListener(private val view: Hilt_DirectStoreThreeView) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = view.inject()
}

class DirectStoreFourViewContextListener(private val view: Hilt_DirectStoreFourView) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = view.inject()
}

/**
 * Same pattern as the listeners around it, but its name lacks the View suffix the others carry, so
 * look it up as DirectStoreV5ContextListener when tracing the V5 store.
 */
class DirectStoreV5ContextListener(private val view: Hilt_DirectStoreV5View) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = view.inject()
}

class DSAtLaunchOneViewContextListener(private val view: Hilt_DSAtLaunchOneView) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = view.inject()
}

class DSAtLaunchV5ViewContextListener(private val view: Hilt_DSAtLaunchV5View) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = view.inject()
}

class DSEngagementOneViewContextListener(private val view: Hilt_DSEngagementOneView) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = view.inject()
}

object DirectStoreOneViewInjector {
    /**
     * Each setter is a single assignment with no check. None reads another field, so the setters
     * can run in any order, and a field keeps its initial value until its own setter has run.
     */
    @JvmStatic fun injectBillingClientManager(view: DirectStoreOneView, manager: BillingManager) { view.billingClientManager = manager }
    @JvmStatic fun injectLocalAdsManager(view: DirectStoreOneView, manager: AdsManager2) { view.localAdsManager = manager }
    @JvmStatic fun injectLocalQuotaManager(view: DirectStoreOneView, manager: QuotaManager) { view.localQuotaManager = manager }
    @JvmStatic fun injectAppManager(view: DirectStoreOneView, manager: RemoteConfig2) { view.appManager = manager }
}

object DirectStoreTwoViewInjector {
    @JvmStatic fun injectBillingClientManager(view: DirectStoreTwoView, manager: BillingManager) { view.billingClientManager = manager }
    @JvmStatic fun injectLocalAdsManager(view: DirectStoreTwoView, manager: AdsManager2) { view.localAdsManager = manager }
    @JvmStatic fun injectLocalQuotaManager(view: DirectStoreTwoView, manager: QuotaManager) { view.localQuotaManager = manager }
    @JvmStatic fun injectAppManager(view: DirectStoreTwoView, manager: RemoteConfig2) { view.appManager = manager }
}

/**
 * The same four setters as for the other stores, one per field, with nothing specific to
 * DirectStoreFourView beyond the parameter type.
 */
object DirectStoreFourViewInjector {
    @JvmStatic fun injectBillingClientManager(view: DirectStoreFourView, manager: BillingManager) { view.billingClientManager = manager }
    @JvmStatic fun injectLocalAdsManager(view: DirectStoreFourView, manager: AdsManager2) { view.localAdsManager = manager }
    @JvmStatic fun injectLocalQuotaManager(view: DirectStoreFourView, manager: QuotaManager) { view.localQuotaManager = manager }
    @JvmStatic fun injectAppManager(view: DirectStoreFourView, manager: RemoteConfig2) { view.appManager = manager }
}

object DSAtLaunchOneViewInjector {
    @JvmStatic fun injectBillingClientManager(view: DSAtLaunchOneView, manager: BillingManager) { view.billingClientManager = manager }
    @JvmStatic fun injectLocalAdsManager(view: DSAtLaunchOneView, manager: AdsManager2) { view.localAdsManager = manager }
    @JvmStatic fun injectLocalQuotaManager(view: DSAtLaunchOneView, manager: QuotaManager) { view.localQuotaManager = manager }
    @JvmStatic fun injectAppManager(view: DSAtLaunchOneView, manager: RemoteConfig2) { view.appManager = manager }
}

object DSAtLaunchV5ViewInjector {
    @JvmStatic fun injectBillingClientManager(view: DSAtLaunchV5View, manager: BillingManager) { view.billingClientManager = manager }
    @JvmStatic fun injectLocalAdsManager(view: DSAtLaunchV5View, manager: AdsManager2) { view.localAdsManager = manager }
    @JvmStatic fun injectLocalQuotaManager(view: DSAtLaunchV5View, manager: QuotaManager) { view.localQuotaManager = manager }
    @JvmStatic fun injectAppManager(view: DSAtLaunchV5View, manager: RemoteConfig2) { view.appManager = manager }
}

/**
 * The engagement stores are the only ones here with a fifth setter. A component filling one of
 * them must call injectMySharePreference as well as the four manager setters.
 */
object DSEngagementOneViewInjector {
    @JvmStatic fun injectBillingClientManager(view: DSEngagementOneView, manager: BillingManager) { view.billingClientManager = manager }
    @JvmStatic fun injectLocalAdsManager(view: DSEngagementOneView, manager: AdsManager2) { view.localAdsManager = manager }
    @JvmStatic fun injectLocalQuotaManager(view: DSEngagementOneView, manager: QuotaManager) { view.localQuotaManager = manager }
    @JvmStatic fun injectAppManager(view: DSEngagementOneView, manager: RemoteConfig2) { view.appManager = manager }
    /**
     * Stores the reference passed in, so the store works on the same preference object that the
     * caller holds.
     */
    @JvmStatic fun injectMySharePreference(view: DSEngagementOneView, preference: MySharePreference) { view.mySharePreference = preference }
}

/**
 * Same five setters as DSEngagementOneViewInjector, one for each field DSEngagementTwoView
 * receives.
 */
object DSEngagementTwoViewInjector {
    @JvmStatic fun injectBillingClientManager(view: DSEngagementTwoView, manager: BillingManager) { view.billingClientManager = manager }
    @JvmStatic fun injectLocalAdsManager(view: DSEngagementTwoView, manager: AdsManager2) { view.localAdsManager = manager }
    @JvmStatic fun injectLocalQuotaManager(view: DSEngagementTwoView, manager: QuotaManager) { view.localQuotaManager = manager }
    @JvmStatic fun injectAppManager(view: DSEngagementTwoView, manager: RemoteConfig2) { view.appManager = manager }
    @JvmStatic fun injectMySharePreference(view: DSEngagementTwoView, preference: MySharePreference) { view.mySharePreference = preference }
}
