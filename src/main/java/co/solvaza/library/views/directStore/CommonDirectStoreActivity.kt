/*
 * An abstract base activity for a store screen. It reads launch flags, a condition string and
 * extra info from the intent that setupTracking builds. It logs an impression event in onCreate
 * and a close event in onDestroy, and gives its adapter, list view and billing manager to a
 * DirectStoreTracker whose callbacks forward to the subclass's abstract handlers. When useLoading
 * returns true, onStart shows a LoadingDSDialog while the app-wide sku details are empty. An
 * observer set up in onCreate dismisses it once that list is non-empty, and dismissing the dialog
 * by hand leads to onFailed or onCloseWhenError.
 */
package co.solvaza.library.views.directStore

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.objects.DsCloseEvent
import co.solvaza.library.objects.DsImpEvent
import co.solvaza.library.objects.OpenDsWithCorrectRemoteConfig
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.customs.LoadingDSDialog

import com.android.billingclient.api.Purchase

import unnamed.BaseRecyclerAdapter
import unnamed.BillingManager
import co.solvaza.library.views.directStore.DirectStoreTracker
import unnamed.PRIVACY_POLICY
import unnamed.AppPrefs as PreferenceStore
import unnamed.TERM_AND_CONDITIONS
import unnamed.checkReloadData
import unnamed.logEventTracking
import unnamed.openUrlBrowser
import unnamed.showDialogError
import unnamed.showLog
import unnamed.toImmutableMap
import unnamed.vibrator

abstract class CommonDirectStoreActivity : CommonBaseActivity() {
    /**
     * Stays null when the intent has no condition extra. The impression and close events are
     * logged only when it is non-null.
     */
    private var dsCondition: String? = null
    private var atLaunch: Boolean? = null
    /**
     * Created only when directStoreAdapter is non-null. onDestroy logs its eventTracking if there
     * is one.
     */
    private var tracker: DirectStoreTracker? = null
    abstract val billingManager: BillingManager
    abstract fun getIsTestingDirectStore(): Boolean
    abstract val directStoreAdapter: BaseRecyclerAdapter<*>?
    abstract val listView: RecyclerView?
    open fun getDSType(): String = StoreConfigItem.TYPE_DIRECT_STORE

    //region ============================ Event Fields ============================
    private var autoShow: Boolean = false
    /**
     * Starts empty and is replaced in onCreate by an immutable copy of the map passed in the
     * intent.
     */
    private var extraInfo: Map<String, String> = mapOf()

    open val directStoreName: String
        get() = this::class.java.simpleName
    //endregion

    open fun useLoading(): Boolean = false

    abstract fun handleOnSkuListUpdate(
        fullSkuDetails: List<SkuInfo>,
        showingSkuDetails: List<SkuInfo>
    )

    abstract fun handleOnPurchaseUpdated(purchaseList: List<Purchase>)

    val baseSharePreference by lazy { PreferenceStore(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        atLaunch = intent.getBooleanExtra(KEY_AT_LAUNCH, false)
        if (atLaunch == true) {
            // When the screen opens at launch, the event records whether remote config had already
            // been loaded.
            baseSharePreference.isRemoteConfigLoaded().apply {
                OpenDsWithCorrectRemoteConfig(this).logEventTracking()
            }
        }
        // Any exception while adding the loading fragment or registering the observer is only
        // printed, so onCreate still goes on to event logging and tracker setup.
        kotlin.runCatching {
            if (useLoading()) {
                // Registers a creator under the class simple name, so later lookups in
                // maintainFragmentList can rebuild the dialog.
                addMaintainFragment(LoadingDSDialog::class.java.simpleName, null) {
                    LoadingDSDialog()
                }
                // Dismisses only when sku details have arrived, a dialog is attached under
                // LoadingDSDialog.TAG, and the activity is neither destroyed nor finishing.
                BaseApplication.instance.billingManager.skusWithSkuDetails.observe(this) {
                    if (it.isNotEmpty() &&
                        supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG) != null &&
                        !isDestroyed && !isFinishing
                    ) {
                        val dialog = maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { holder ->
                            // recreate the dialog when it was never created or is being removed
                            if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                                holder.fragment = holder.creator()
                            }
                            holder.fragment as? LoadingDSDialog
                        }
                        dialog?.dismiss()
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

        //region ============================ Event ============================
        autoShow = intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        dsCondition = intent.getStringExtra(KEY_DS_CONDITION)
        // The cast is checked only against HashMap, so a missing extra or a value of another type
        // gives an empty map.
        extraInfo = (intent?.extras?.get(KEY_EXTRA_INFO) as? HashMap<String, String>)?.toImmutableMap() ?: mapOf()

        if (dsCondition != null) {
            DsImpEvent(dsCondition.orEmpty(), extraInfo).apply { showLog(toString()) }.logEventTracking()
        }
        //endregion

        directStoreAdapter?.run {
            val className = this@CommonDirectStoreActivity::class.java.simpleName
            val tmpDsCondition = dsCondition.orEmpty()
            listView?.isNestedScrollingEnabled = false
            // An anonymous subclass that passes sku and purchase updates to the abstract handlers,
            // so subclasses get them without subclassing the tracker.
            tracker = object : DirectStoreTracker(
                context = this@CommonDirectStoreActivity,
                adapter = this,
                billingManager = billingManager,
                isTest = getIsTestingDirectStore(),
                dsType = getDSType(),
                listView = listView,
                className = className,
                directStoreName = directStoreName,
                autoShow = autoShow,
                dsCondition = tmpDsCondition,
                extraInfo = extraInfo,
            ) {
                override fun onSkuListUpdate(
                    fullSkuDetails: List<SkuInfo>,
                    showingSkuDetails: List<SkuInfo>
                ) {
                    handleOnSkuListUpdate(fullSkuDetails, showingSkuDetails)
                }

                override fun onPurchaseUpdated(purchaseList: List<Purchase>) {
                    handleOnPurchaseUpdated(purchaseList)
                }
            }
            // Started only after all constructor values are in place.
            tracker?.start()
        }
    }

    override fun onDestroy() {
        // Matches the impression event from onCreate with the same condition and extra info, and
        // is logged only when a condition was passed.
        dsCondition?.apply { DsCloseEvent(dsCondition.orEmpty(), extraInfo).apply { showLog(toString()) }.logEventTracking() }
        val eventTracking = tracker?.eventTracking
        if (eventTracking != null) {
            eventTracking.logEventTracking()
        }
        // Events are logged before super.onDestroy runs.
        super.onDestroy()
    }

    /**
     * Dismisses the loading dialog. The activity finishes only if the sku details are still null
     * or empty; if data has arrived, the screen stays open.
     */
    open fun onCloseWhenError() {
        if (!isDestroyed && !isFinishing) {
            val dialog = maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { holder ->
                if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                    holder.fragment = holder.creator()
                }
                holder.fragment as? LoadingDSDialog
            }
            dialog?.dismiss()
            if (BaseApplication.instance.billingManager.skusWithSkuDetails.value.isNullOrEmpty()) {
                finish()
            }
        }

    }

    /**
     * Shows an error dialog whose callback closes through onCloseWhenError, and does nothing if
     * the activity is already going away.
     */
    open fun onFailed() {
        if (!isDestroyed && !isFinishing) {
            showDialogError(this) {
                onCloseWhenError()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (useLoading()) {
            // The loading dialog is shown only while no sku details exist yet. For example, with
            // an empty list it is shown here, and the observer from onCreate dismisses it when a
            // non-empty list is posted.
            if (BaseApplication.instance.billingManager.skusWithSkuDetails.value.isNullOrEmpty()) {
                val dialog = maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { holder ->
                    if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                        holder.fragment = holder.creator()
                    }
                    holder.fragment as? LoadingDSDialog
                }
                dialog?.apply {
                    // onStart runs every time the activity returns to the foreground, so any
                    // dialog already attached under the tag is dismissed before a new one is
                    // shown.
                    supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)
                        ?.let { (it as LoadingDSDialog).dismiss() }
                    // The dismiss flag chooses the path: true shows the error dialog through
                    // onFailed, and false goes straight to onCloseWhenError.
                    setOnDismissPressed { hasValue ->
                        if (hasValue) onFailed() else onCloseWhenError()
                    }
                    show(supportFragmentManager, LoadingDSDialog.TAG)
                    BaseApplication.instance.checkReloadData(this@CommonDirectStoreActivity)
                }
            }
        }
    }

    /**
     * Both link helpers open the browser first and then call vibrator.
     */
    fun openPolicyURL() {
        openUrlBrowser(this, PRIVACY_POLICY, "Open Privacy Policy")
        vibrator()
    }

    fun openTermAndConditionsURL() {
        openUrlBrowser(this, TERM_AND_CONDITIONS, "Open Term And Conditions")
        vibrator()
    }

    companion object {
        private const val KEY_AT_LAUNCH = "KEY_AT_LAUNCH"
        private const val KEY_IS_AUTO_SHOW = "KEY_IS_AUTO_SHOW"
        private const val KEY_DS_CONDITION = "KEY_DS_CONDITION"
        private const val KEY_EXTRA_INFO = "KEY_EXTRA_INFO"
        /**
         * Builds the launch intent with the keys that onCreate reads back. dsCondition is non-null
         * here, so an activity started this way always logs impression and close events.
         */
        fun setupTracking(
            context: Context,
            destClass: Class<out CommonDirectStoreActivity>,
            atLaunch: Boolean,
            autoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
        ): Intent {
            return Intent(context, destClass).apply {
                putExtra(KEY_AT_LAUNCH, atLaunch)
                putExtra(KEY_IS_AUTO_SHOW, autoShow)
                putExtra(KEY_DS_CONDITION, dsCondition)
                // The HashMap is stored as a Serializable extra, and onCreate reads it back
                // through extras and a cast.
                putExtra(KEY_EXTRA_INFO, extraInfo)
            }
        }
    }

}
