package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings.Secure
import co.solvaza.library.objects.MyPair
import io.reactivex.Single
import java.security.MessageDigest

/** What the app's base asks of the ads manager (BaseApplication.baseAdsManager()). */
interface AdsController {
    fun canRequestAds(): Boolean

    fun preloadAds()
}

/** Told of each ad click. */
interface CounterAdsCallback {
    fun onAdsClick()
}

/** Told when an interstitial is shown (impression) and closed. */
interface InterstitialAdCallback {
    fun onClosed()

    fun onImpression()
}

/** Told of a banner's request, load result, impression and opening. */
interface BannerAdListener {
    fun onRequestBannerAd()

    fun onBannerAdLoaded(isLoaded: Boolean)

    fun onBannerAdImpression()

    fun onBannerAdOpen()
}

/** Extra tracking parameters of a banner's impression and click events. */
data class BannerExtraTrackingInfo(
    val impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
    val clickExtraTrackingInfo: Map<String, String> = emptyMap()
)

/** Local ads settings. */
object ConfigKeys {
    /** JSON array of hashed AdMob test device ids; empty: no test devices. */
    val LIST_DEVICE_TEST: MyPair<String, Any> = MyPair("list_device_test", "")
}

/** The device's id as AdMob lists test devices: the MD5 of ANDROID_ID, in upper-case hex. */
object DeviceIdProvider {
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): Single<String> = Single.fromCallable {
        val androidId = Secure.getString(context.contentResolver, Secure.ANDROID_ID).orEmpty()
        MessageDigest.getInstance("MD5").digest(androidId.toByteArray()).joinToString("") { "%02X".format(it) }
    }
}

/** Whether the app went to the background, so the next resume may show an open-app ad. */
class OpenAdManager {
    var mAppIsInBackground = false
}
