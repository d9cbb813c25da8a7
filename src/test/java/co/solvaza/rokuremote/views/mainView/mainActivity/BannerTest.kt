package co.solvaza.rokuremote.views.mainView.mainActivity

import android.view.View
import android.view.ViewGroup
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.AppRun.waitFor
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.base.BaseActivity
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RemoteConfig

/** The main screen's banner: loaded into its ads container, reloaded on the refresh time of remote config. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    companion object {
        private val shipped = RemoteConfig.LOAD_BANNER_AD_CONFIG.second

        /** Before the application starts: an earlier start fetched a refresh every 2 s (30 s as shipped). */
        @BeforeClass
        @JvmStatic
        fun fetchedBefore() {
            FirebaseRemoteConfig.reset()
            FirebaseRemoteConfig.setRemoteValue("load_banner_ad_config", "{\"time\":2000,\"enable\":true,\"enable_toast\":false,\"maxRetry\":2}")
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }

        /** The fetched value stays in the process-wide config object: later tests get the shipped one. */
        @AfterClass
        @JvmStatic
        fun tearDown() {
            FirebaseRemoteConfig.reset()
            RemoteConfig.LOAD_BANNER_AD_CONFIG.second = shipped
        }
    }

    @Test
    fun theMainScreenShowsABannerThatReloadsOnTheConfiguredTime() {
        AppRun.assumeLoopbackOnly()
        RokuTvStandIn("Ads15 Banner TV", 8093, "--host", "127.0.0.33").use {
            val main = AppRun.pick("Ads15 Banner TV") as BaseActivity
            try {
                val container = main.findViewById<ViewGroup>(R.id.adsContainer)
                fun banner() = container.getChildAt(0) as? AdView
                until { (banner()?.loadCount ?: 0) > 0 }
                val adView = banner()!!
                assertTrue(adView.loadCount > 0)
                assertEquals(View.VISIBLE, container.visibility)
                assertTrue(adView.isAttachedToWindow)

                // The refresh timer runs on its own thread in real time: the same banner loads a new ad.
                val loads = adView.loadCount
                waitFor { adView.loadCount > loads }
                assertTrue(adView.loadCount > loads)
                assertTrue(container.getChildAt(0) === adView)
            } finally {
                AppRun.closeAll()
                main.adsManager.wrappee.clearTimer() // the process-wide main looper: no reloads into later tests
            }
        }
    }
}
