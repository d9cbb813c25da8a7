package co.solvaza.rokuremote.views.mainView.appTabView

import android.Manifest
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.started
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.MediaStoreStandIn
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.objects.RokuApp
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import com.drakeet.multitype.MultiTypeAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.HttpServer

/** Channel launches and casts are counted by the quota: the one past the limit opens the limit store instead of reaching the TV. */
@RunWith(RobolectricTestRunner::class)
class LaunchAndCastQuotaTest {
    companion object {
        /** Before the application starts: an earlier start fetched a first tier of one launch and one cast a minute. */
        @BeforeClass
        @JvmStatic
        fun fetchedBefore() {
            // Resetting first keeps values from an earlier test class out of this fetch.
            FirebaseRemoteConfig.reset()
            // A single tier allowing 1 use, renewing every minute; the test runs well within that
            // minute, so no allowance comes back midway.
            val tier = """[{"duration":"15minute","renew_every":"1minute","quota":1}]"""
            // The same tier goes under both keys, app_click and cast, which are the values the
            // limit store later receives as RESET_QUOTA_TYPE.
            FirebaseRemoteConfig.setRemoteValue("quota_limit", """[{"app_click":$tier,"cast":$tier}]""")
            // Activated here so the value is already in place when the application reads it at
            // start.
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }

    }

    @After
    fun close() {
        AppRun.closeAll() // also after a failure: the cast server would hold its port
        // Without this the one-use quota would carry over into later tests.
        AppRun.restoreConfigDefaults()
    }

    @Test
    fun theLaunchAndTheCastPastTheLimitOpenTheLimitStore() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        // Without this permission the cast tab could not list the photos.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        HttpServer.hostAddress = "127.0.0.1"
        MediaStoreStandIn.install()
        // Two photos give next and previous a neighbour to move to. The sizes only need to be
        // non-empty here.
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "image/jpeg", ByteArray(1111))
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "dog.jpg", "image/jpeg", ByteArray(2222))
        RokuTvStandIn("Store14 TV", 8092, "--host", "127.0.0.32").use { tv ->
            val main = AppRun.pick("Store14 TV")
            // Finds a started DirectStoreTwoView whose RESET_QUOTA_TYPE extra equals the given
            // type.
            fun limitStore(type: String) = started(DirectStoreTwoView::class.java) { it.getStringExtra("RESET_QUOTA_TYPE") == type }
            // The TV's log is the only evidence of whether a launch or a cast got through.
            fun count(prefix: String) = tv.log().count { it.startsWith(prefix) }

            AppRun.row(main.findViewById(R.id.navView), R.id.navText, "Apps")!!.performClick()
            val list = (main as FragmentActivity).supportFragmentManager.fragments.first { it is AppTabView }.requireView().findViewById<RecyclerView>(R.id.listView)
            // The list must hold all four channels before any cell is looked up.
            until { (list.adapter as MultiTypeAdapter).items.size == 4 }
            // Measures and lays out the list on each call, so a view holder exists for Netflix's
            // position. The position is found by id 12 rather than by a fixed index.
            val netflix = { list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition((list.adapter as MultiTypeAdapter).items.indexOfFirst { (it as RokuApp).id == "12" })!!.itemView }
            // The first launch is within the quota and reaches the TV.
            netflix().findViewById<View>(R.id.appImage).performClick()
            tv.awaitLine("POST /launch/12", 5000)
            // The second launch is past the limit and opens the store instead.
            netflix().findViewById<View>(R.id.appImage).performClick()
            assertNotNull(limitStore("app_click"))
            // Gives a stray launch time to reach the TV before the count, which must still be 1.
            idle(500)
            assertEquals(1, count("POST /launch/"))

            // The cast tab: the picked photo is cast, "next" is the one cast allowed, "previous" is past the limit.
            rows(main.findViewById(R.id.navView))[1].performClick()
            // The photo entry appears only once the cast tab has been laid out.
            until { main.findViewById<View>(R.id.photoItem) != null }
            tap(main.findViewById(R.id.photoItem))
            var row: View? = null
            // Waits until the gallery holds a second row, then keeps that row to tap.
            until { row = main.findViewById<RecyclerView>(R.id.galleryListView)?.let { rows(it).getOrNull(1) }; row != null }
            row!!.performClick()
            // The picked photo's fetch is the first one logged by the TV.
            until { count("FETCH") == 1 }
            main.findViewById<View>(R.id.nextButton).performClick()
            until { count("FETCH") == 2 }
            // Previous is the cast past the limit.
            main.findViewById<View>(R.id.previousButton).performClick()
            assertNotNull(limitStore("cast"))
            // Waits a second for any stray fetch, then expects the count to have stayed at 2.
            idle(1000)
            assertEquals(2, count("FETCH"))
        }
    }
}
