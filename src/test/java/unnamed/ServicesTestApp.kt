package unnamed

import co.solvaza.library.objects.AmazonData
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SdkSignatureModel
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.R

/** A BaseApplication with the app's configuration hooks answered plainly, for the services' tests. */
class ServicesTestApp : BaseApplication() {
    /** The services are tested on their own: the app's first setup (tracking, remote config, billing) does not run. */
    override fun onCreate() {}

    override fun applyTestVersion() = false
    override fun allowLoggingEventTracking() = false
    override fun getPublicKeyOfGoogle() = ""
    override fun getJsonVerifyPurchase() = 0
    override fun getIapItemJsonConfig() = ""
    override fun getDirectStoreJsonConfig() = ""
    override fun getRemoteConfigDefault() = R.xml.remote_config_defaults
    override fun getTokenAdjust() = ""
    override fun remoteConfigFetched(isActivatedSuccess: Boolean, isExperiment: Boolean, isAnyNewConfig: Boolean) {}
    private val billing by lazy { BillingManager(this) }
    override fun getBillingManager() = billing
    override fun getSdkSignatureModel() = SdkSignatureModel(0L, 0L, 0L, 0L, 0L)
    override fun getRemoteConfigList(): List<MyPair<String, Any>> = emptyList()
    private val referrer by lazy { InstallReferrerTracker(this, com.google.firebase.analytics.FirebaseAnalytics.getInstance(this)) }
    override fun getReferrerManager() = referrer
    override fun baseAdsManager(): AdsManager? = null
    override fun getAmazonAdsConfig(): AmazonData? = null
    override fun getEventAdjust(): AdjustEventConfig? = null
}
