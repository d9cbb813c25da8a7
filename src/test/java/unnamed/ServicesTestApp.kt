package unnamed

import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.R

/** A BaseApplication with the app's configuration hooks answered plainly, for the services' tests. */
class ServicesTestApp : BaseApplication() {
    override fun applyTestVersion() = false
    override fun allowLoggingEventTracking() = false
    override fun getPublicKeyOfGoogle() = ""
    override fun getJsonVerifyPurchase() = 0
    override fun getIapItemJsonConfig() = ""
    override fun getDirectStoreJsonConfig() = ""
    override fun getRemoteConfigDefault() = R.xml.remote_config_defaults
    override fun getTokenAdjust() = ""
    override fun remoteConfigFetched(isActivatedSuccess: Boolean, isExperiment: Boolean, isAnyNewConfig: Boolean) {}
}
