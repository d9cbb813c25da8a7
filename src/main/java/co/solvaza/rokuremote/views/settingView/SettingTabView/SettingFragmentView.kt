/*
 * Builds the settings screen as a list of clickable rows: FAQs, email support, share, other apps
 * and subscriptions, plus a rate row and a privacy-options row when their conditions hold.
 * setupView observes the billing manager's purchase LiveData. On each emission it stores the
 * purchase flag in the remote-config object and preferences, rebuilds the rows through
 * getSettingList, and binds a fresh ItemAdapter to the list view. Every row handler first calls
 * vibrator() and then acts only if the fragment still has an activity or context.
 */
package co.solvaza.rokuremote.views.settingView.SettingTabView

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ShareCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.solvaza.library.managers.LoadState
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.settingView.SubscriptionsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager2 as AdsManager
import unnamed.RemoteConfig2 as AppProperties
import unnamed.BillingManager
import unnamed.ClickableItem
import unnamed.ItemAdapter
import co.solvaza.rokuremote.management.ViewOtherVulcanApps as OtherAppsEvent
import co.solvaza.rokuremote.management.OpenAppInPlayStoreTracking as RateAppEvent
import co.solvaza.rokuremote.management.ViewManageSubscription as SubscriptionsEvent
import co.solvaza.library.objects.SupportData
import unnamed.defaultFalse
import unnamed.handleExecption
import co.solvaza.library.objects.initSupportData
import unnamed.logEventTracking
import unnamed.openUrlBrowser
import unnamed.showAppInPlayStore
import unnamed.showOtherApps
import unnamed.showToast
import unnamed.startMailSupport
import unnamed.vibrator

@AndroidEntryPoint
class SettingFragmentView : Hilt_SettingFragmentView() {

    /**
     * Hilt fills these lateinit fields at injection, so they must not be read before then;
     * setupView and the row handlers depend on all four.
     */
    @Inject lateinit var mySharePreference: MySharePreference
    @Inject lateinit var appManager: AppProperties
    @Inject lateinit var adsManager: AdsManager
    @Inject lateinit var billingClientManager: BillingManager

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_setting
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // The fragment itself is the lifecycle owner here. The whole list and adapter are rebuilt
        // on every purchase emission, so the rows always match the latest state.
        billingClientManager.isAppPurchasedLiveData.observe(this, Observer { isPurchased ->
            appManager.isPremiumAccount = isPurchased
            mySharePreference.setPurchase(isPurchased)

            // getSettingList checks billingClientManager.isAppPurchased rather than the observed
            // isPurchased value, so the rate row follows that property at build time.
            val settingItemList = getSettingList()
            // The privacy-options row is appended last, after the base rows and the optional rate
            // row.
            if (adsManager.isPrivacyOptionsRequired()) {
                settingItemList.add(
                    ClickableItem(
                        getString(R.string.item_setting_manage_gdpr),
                        {
                            vibrator()
                            activity?.let {
                                // This passes the activity, the literal 0 and a callback that
                                // calls setShowAds(false) on the ads manager.
                                adsManager.showPrivacyOptionsForm(it, 0, {
                                    adsManager.setShowAds(false)
                                })
                            }
                        },
                    ),
                )
            }

            val settingItemAdapter =
                ItemAdapter(settingItemList, R.layout.setting_item_cell)
            // requireView() throws if the fragment has no view when the observer fires.
            settingItemAdapter.setRecycleView(requireView().findViewById(R.id.settingItemListView))
        })
    }

    /**
     * Returns a new mutable list on each call, so callers can append rows without affecting other
     * builds.
     */
    fun getSettingList(): ArrayList<ClickableItem> {
        val list =
            arrayListOf<ClickableItem>(
                ClickableItem(getString(R.string.faqs), {
                    vibrator()
                    activity?.let {
                        openUrlBrowser(it, "https://vendor.example/roku-remote-faqs/", "Open FAQs URL")
                    }
                },
                ),
                ClickableItem(
                    getString(R.string.email_us),
                    {
                        vibrator()
                        // remoteConfig is true only when the application's remote-config LiveData
                        // currently holds LoadState.LOAD_SUCCESS. A null or any other state gives
                        // false.
                        val supportData : SupportData? = initSupportData(billingClientManager, remoteConfig = BaseApplication.getInstance().liveDataRemoteConfig.value === LoadState.LOAD_SUCCESS)
                        // mailSuccess is null when the fragment has no activity. The toast shows
                        // whenever defaultFalse() on that result is false.
                        val mailSuccess = activity?.startMailSupport(supportData = supportData)
                        if (!mailSuccess.defaultFalse()) {
                            showToast("There are no email clients installed.", false)
                        }
                    },
                ),
                ClickableItem(
                    getString(R.string.share_this_app),
                    {
                        vibrator()
                        activity?.let {
                            // The shared text is the Play Store details URL built from the
                            // activity's package name, for example details?id= followed by that
                            // package.
                            ShareCompat.IntentBuilder.from(it)
                                .setType("text/plain")
                                .setChooserTitle(getString(R.string.app_name))
                                .setText("http://play.google.com/store/apps/details?id=" + it.packageName)
                                .startChooser()
                        }
                    },
                ),
                ClickableItem(
                    getString(R.string.other_app),
                    {
                        vibrator()
                        context?.let {
                            showOtherApps(it)
                        }
                        // The event is logged even when context is null and nothing opened.
                        logEventTracking(OtherAppsEvent())
                    },
                ),
                ClickableItem(
                    getString(R.string.manager_subscription),
                    {
                        vibrator()
                        // Any exception from starting SubscriptionsActivity goes to
                        // handleExecption instead of escaping the click. The event below is still
                        // logged.
                        try {
                            context?.let { couponContext ->
                                couponContext.startActivity(
                                    Intent(
                                        couponContext,
                                        SubscriptionsActivity::class.java,
                                    ),
                                )
                            }
                        } catch (e: Exception) {
                            handleExecption(e)
                        }
                        logEventTracking(event = SubscriptionsEvent())
                    },
                ),
            )

        // The rate row is added only for purchased apps and only in lists built after
        // isAppPurchased became true.
        if (billingClientManager.isAppPurchased) {
            list.add(
                ClickableItem(
                    getString(R.string.rate_this_app),
                    {
                        vibrator()
                        context?.let {
                            it.showAppInPlayStore()
                        }
                        logEventTracking(event = RateAppEvent())
                    },
                ),
            )
        }

        return list
    }
}
