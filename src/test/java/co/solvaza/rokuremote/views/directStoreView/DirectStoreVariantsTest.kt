package co.solvaza.rokuremote.views.directStoreView

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.started
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.texts
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchOneView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchV5View
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementOneView
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementTwoView
import co.solvaza.rokuremote.views.directStoreView.v5.DirectStoreV5View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The direct store that remote config names is the one the store button opens, with the billing stand-in's products and prices. */
@RunWith(RobolectricTestRunner::class)
class DirectStoreVariantsTest {
    @After
    fun tearDown() {
        AppRun.closeAll()
        AppRun.restoreConfigDefaults()
    }

    @Test
    fun eachConfiguredVariantOpensWithTheListedPrices() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        MySharePreference(app).setStopShowOnboard(true)
        val discovery = open(AppRun.start()).get()
        listOf(DirectStoreOneView::class.java, DirectStoreThreeView::class.java, DirectStoreFourView::class.java,
            DirectStoreV5View::class.java, DSAtLaunchOneView::class.java, DSAtLaunchV5View::class.java,
            DSEngagementOneView::class.java, DSEngagementTwoView::class.java).map { it.simpleName.removeSuffix("View") to it }
            .plus("NoSuchStore" to DirectStoreTwoView::class.java).forEach { (name, type) -> // a name of no store: DirectStoreTwo
            // storeConfigs holds one list per re-engagement cohort; its "direct" entry names the store.
            val direct = """{"name":"$name","items":["weekly","monthly","lifetime"],"type":"direct","enableBanner":false}"""
            FirebaseRemoteConfig.setRemoteValue("storeConfigs", "[[$direct],[$direct],[$direct]]")
            (app as BaseApplication).reloadRemoteConfig(true)
            tap(discovery.findViewById(R.id.directStoreButton))
            val store = open(started(type)!!).get()

            // Every store states the products' prices in its terms; those with a product list show one row each.
            val terms = store.findViewById<TextView>(R.id.termTextView)
            until { terms.text.contains("Weekly (\$1.00). Monthly (\$1.00)") }
            assertTrue(type.simpleName, terms.text.contains("Weekly (\$1.00). Monthly (\$1.00)") && terms.text.contains("(USD \$1.00)"))
            store.findViewById<RecyclerView>(R.id.listView)?.let { list ->
                list.measure(0, 0); list.layout(0, 0, 1080, 20000)
                val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                assertEquals(type.simpleName, listOf("Weekly", "Monthly", "Lifetime"), rows.map { row -> texts(row).first { it in listOf("Weekly", "Monthly", "Lifetime") } })
                assertTrue(type.simpleName, rows.all { row -> "\$1.00" in texts(row) })
            }
            store.finish()
        }
    }
}
