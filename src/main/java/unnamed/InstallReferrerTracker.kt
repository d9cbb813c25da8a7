/*
 * Reads the install referrer once per install and copies its UTM query values into Firebase
 * Analytics user properties. getReferrerInfo first checks and sets a boolean flag through
 * AppPrefs, then opens an InstallReferrerClient connection. When the listener's OK branch runs, it
 * fetches the referrer string, passes it to the optional callback, parses it as a URL query and
 * writes each present utm_ key under a property name prefixed with "Android_". The connection is
 * ended after the OK branch finishes, on service disconnect, or when startConnection throws.
 */
package unnamed

import android.app.Application
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 설치 리퍼러에서 UTM 파라미터를 추출하여 Firebase Analytics 사용자 속성으로 기록합니다.
 * referrerCallback이 있으면 수신한 referrerURL을 전달합니다.
 */
class InstallReferrerTracker(
    private val app: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val referrerCallback: ((String) -> Unit)? = null
) {

    /**
     * Built once per tracker instance and shared by the listener callbacks, which read the
     * referrer and end the connection through it.
     */
    private val referrerClient = InstallReferrerClient.newBuilder(app).build()

    /**
     * 앱 설치 후 한 번만 referrerURL을 조회합니다.
     * 이미 조회한 적이 있으면 아무것도 하지 않습니다.
     */
    fun getReferrerInfo() {
        val prefs = AppPrefs(context = app)

        // Defaults to false, so a fresh install goes on to connect; any later call sees true and
        // returns at once.
        val refSharePref = prefs.getData(key = PREF_REFERRAL_INFO, defValue = false)
        if (refSharePref) {
            return
        } else {
            // The flag is written before connecting, so a later call returns early whatever this
            // attempt's outcome, including exceptions or non-OK response codes.
            prefs.storeData(key = PREF_REFERRAL_INFO, value = true)
        }

        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only OK is handled; any other response code leaves every property unset.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> try {
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val referrerUrl: String = response.installReferrer

                            AppUtils.showLog("referrerUrl=$referrerUrl")
                            // Invoked with the raw referrer string before parsing, so the callback
                            // receives it even when no utm_ keys are present.
                            referrerCallback?.invoke(referrerUrl)

                            // 리퍼러 문자열을 쿼리로 파싱하기 위해 임의의 URL에 붙입니다.
                            val uri = Uri.parse("http://example.com/pro?$referrerUrl")

                            // For a referrer of "utm_source=news&utm_medium=email", this yields
                            // "news" and the utm_medium lookup below yields "email"; a missing key
                            // gives null and its property is skipped.
                            val referralSource = uri.getQueryParameter("utm_source")
                            if (referralSource != null) {
                                AppUtils.showLog("utm_source: $referralSource")
                                // Each key is stored under a name prefixed with "Android_", so
                                // utm_source becomes Android_utm_source.
                                firebaseAnalytics.setUserProperty(
                                    "Android_utm_source",
                                    referralSource
                                )
                            }

                            val referralMedium = uri.getQueryParameter("utm_medium")
                            if (referralMedium != null) {
                                AppUtils.showLog("utm_medium: $referralMedium")
                                firebaseAnalytics.setUserProperty(
                                    "Android_utm_medium",
                                    referralMedium
                                )
                            }

                            val referralTerm = uri.getQueryParameter("utm_term")
                            if (referralTerm != null) {
                                AppUtils.showLog("utm_term: $referralTerm")
                                firebaseAnalytics.setUserProperty(
                                    "Android_utm_term",
                                    referralTerm
                                )
                            }

                            val referralContent = uri.getQueryParameter("utm_content")
                            if (referralContent != null) {
                                AppUtils.showLog("utm_content: $referralContent")
                                firebaseAnalytics.setUserProperty(
                                    "Android_utm_content",
                                    referralContent
                                )
                            }

                            val referralCampaign =
                                uri.getQueryParameter("utm_campaign")
                            if (referralCampaign != null) {
                                AppUtils.showLog("utm_campaign: $referralCampaign")
                                firebaseAnalytics.setUserProperty(
                                    "Android_utm_campaign",
                                    referralCampaign
                                )
                            }

                            // Reached only if every step above ran without throwing; an exception
                            // jumps to the catch, which only prints the stack trace.
                            referrerClient?.endConnection()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Runs when the referrer service drops; the connection is closed rather than
                // retried.
                override fun onInstallReferrerServiceDisconnected() {
                    referrerClient?.endConnection()
                }
            })
        } catch (e: Exception) {
            // Covers startConnection itself throwing, as opposed to failures inside the listener
            // callbacks.
            referrerClient?.endConnection()
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Preference key for the flag that marks the referrer as already queried.
         */
        private const val PREF_REFERRAL_INFO = "PREF_REFERRAL_INFO"
    }
}
