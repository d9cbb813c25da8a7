/*
 * Drives the phone remote against a RokuTvStandIn and reads back the keypress paths it logged,
 * with one test per feature: buttons and held repeats, a TV that stops answering, the touch pad
 * and its saved choice, the input-source cycle, the keyboard dialog, and the headphone button that
 * first needs a purchase. Each test picks the TV through AppRun, which returns the activity. After
 * every test, closeAll runs and PlayStoreStandIn.reset undoes the purchase that the headphone test
 * sets.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.rokupl.audio.remoteaudio.RemoteAudio
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.RokuTvStandIn
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The phone's remote tab (RemoteControlView on PhoneActivityView) with the stand-in TV picked. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlViewTest {
    @Before
    fun onlyLoopback() = AppRun.assumeLoopbackOnly()

    @After
    fun close() {
        AppRun.closeAll()
        PlayStoreStandIn.reset()
    }

    /**
     * Keeps only keypress requests from the TV's log and strips their prefix, so results read as
     * key names such as Home or Lit_h in the order received.
     */
    private fun keys(tv: RokuTvStandIn) = tv.log().filter { it.startsWith("POST /keypress/") }.map { it.removePrefix("POST /keypress/") }

    @Test
    fun keysReachTheTvAndAHeldArrowRepeats() {
        RokuTvStandIn("Remote TV", 8072).use { tv ->
            val main = AppRun.pick("Remote TV")
            val buttons = listOf(R.id.powerButton to "Power", R.id.enterButton to "Select", R.id.backButton to "Back",
                R.id.homeButton to "Home", R.id.optionsButton to "Info", R.id.repeatButton to "InstantReplay",
                R.id.rewindButton to "Rev", R.id.playPauseButton to "Play", R.id.fastForwardButton to "Fwd", R.id.volumeOff to "VolumeMute")
            buttons.forEach { main.findViewById<View>(it.first).performClick() }
            AppRun.hold(main.findViewById(R.id.volumeIncrease), 100)
            AppRun.hold(main.findViewById(R.id.volumeDecrease), 100)
            AppRun.hold(main.findViewById(R.id.upButton), 800)
            until { keys(tv).count { it == "Up" } >= 2 }
            // Ten button keys, then one VolumeUp and one VolumeDown from the 100 ms holds, then
            // two Up from the 800 ms hold; take(14) leaves out further Up repeats.
            assertEquals(buttons.map { it.second } + listOf("VolumeUp", "VolumeDown", "Up", "Up"), keys(tv).take(buttons.size + 4))
            // Released: the repeat stops.
            val sent = keys(tv).size
            // Idling and sleeping for about 2.2 s in total gives any repeat timer time to fire; an
            // unchanged count shows the release stopped it.
            idle(1000); Thread.sleep(700); idle(500)
            assertEquals(sent, keys(tv).size)
        }
    }

    @Test
    fun aKeyToATvThatIsOffLeavesTheRemoteWorkingAndANewlyPickedTvGetsNoEarlierKey() {
        // The first TV closes right after a Home press reaches it, so the remote stays pointed at
        // a port where nothing listens.
        var main = RokuTvStandIn("First TV", 8073).use { tv ->
            AppRun.pick("First TV").also { it.findViewById<View>(R.id.homeButton).performClick(); tv.awaitLine("POST /keypress/Home", 5000) }
        }
        main.findViewById<View>(R.id.powerButton).performClick() // nothing answers
        idle(1000)
        // The same name and port come back: only Back may arrive, so the Power press sent while
        // nothing answered is not replayed.
        RokuTvStandIn("First TV", 8073).use { tv ->
            main.findViewById<View>(R.id.backButton).performClick()
            until { keys(tv).isNotEmpty() }
            assertEquals(listOf("Back"), keys(tv))
            assertFalse(main.isFinishing)
        }
        // A different TV on another port must receive Select alone, so no key sent to the first TV
        // carries over.
        RokuTvStandIn("Second TV", 8074).use { tv ->
            main = AppRun.pick("Second TV")
            idle(1000)
            main.findViewById<View>(R.id.enterButton).performClick()
            until { keys(tv).isNotEmpty() }
            assertEquals(listOf("Select"), keys(tv))
        }
    }

    @Test
    fun touchPadSwipesAndTapsAndTheChoiceIsRemembered() {
        RokuTvStandIn("Touch Pad TV", 8072).use { tv ->
            val main = AppRun.pick("Touch Pad TV")
            val pad = main.findViewById<View>(R.id.touchBar)
            // The pad starts hidden; the toggle shows it in place of the navigation buttons.
            assertEquals(View.GONE, pad.visibility)
            main.findViewById<View>(R.id.remoteToggleButton).performClick()
            assertEquals(View.VISIBLE, pad.visibility)
            assertEquals(View.GONE, main.findViewById<View>(R.id.navigationButtons).visibility)

            val t = SystemClock.uptimeMillis()
            // Down at (100,100), then a move to (400,100): 300 px to the right, expected as Right.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0)); idle(100)
            Thread.sleep(200)
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 400f, 100f, 0)); idle(100)
            Thread.sleep(200) // the swipe turns: measured from where the last arrow was sent
            // From (400,100) to (390,10) is 10 px left and 90 px up, hence Up; measured from the
            // first touch the net move would still be mostly to the right.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 390f, 10f, 0)); idle(100)
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 450, MotionEvent.ACTION_UP, 390f, 10f, 0))
            // A down and up at one point with no move in between counts as a tap and sends Select.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_DOWN, 200f, 200f, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 520, MotionEvent.ACTION_UP, 200f, 200f, 0))
            until { keys(tv).size >= 3 }
            assertEquals(listOf("Right", "Up", "Select"), keys(tv))

            // A later start shows the pad again.
            val again = AppRun.pick("Touch Pad TV")
            assertEquals(View.VISIBLE, again.findViewById<View>(R.id.touchBar).visibility)
            assertEquals(View.GONE, again.findViewById<View>(R.id.navigationButtons).visibility)
        }
    }

    @Test
    fun inputButtonCyclesTheSources() {
        RokuTvStandIn("Input TV", 8072).use { tv ->
            val main = AppRun.pick("Input TV")
            tap(main.findViewById(R.id.inputSourceButton))
            tap(main.findViewById(R.id.inputSourceButton))
            until { keys(tv).size >= 2 }
            // Two taps step the source twice, and the label shows the last source without its
            // Input prefix.
            assertEquals(listOf("InputTuner", "InputHDMI1"), keys(tv))
            assertEquals("HDMI1", main.findViewById<AppCompatTextView>(R.id.inputSourceText).text.toString())
        }
    }

    @Test
    fun typedTextReachesTheTv() {
        RokuTvStandIn("Keyboard TV", 8072).use { tv ->
            val main = AppRun.pick("Keyboard TV")
            tap(main.findViewById(R.id.keyboardButton))
            val keyboard = ShadowDialog.getLatestDialog()
            val field = keyboard.findViewById<EditText>(R.id.inputEditText)
            field.append("h")
            field.append("ey") // pasted: each character is sent
            // Delete sends Backspace and also removes the last character from the field, which
            // leaves he.
            keyboard.findViewById<View>(R.id.deleteButton).performClick()
            until { keys(tv).size >= 4 }
            assertEquals(listOf("Lit_h", "Lit_e", "Lit_y", "Backspace"), keys(tv))
            assertEquals("he", field.text.toString())
            field.text!!.clear() // two characters cleared at once: two Backspaces
            until { keys(tv).size >= 6 }
            assertEquals(listOf("Backspace", "Backspace"), keys(tv).drop(4))
        }
    }

    @Test
    fun headphoneButtonOpensTheStoreThenTogglesPrivateListening() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the service on bind; Robolectric is handed the service's binder.
        val service = Robolectric.buildService(RemoteAudio::class.java).create().get()
        // Binding to RemoteAudio then hands over this instance, so its last foreground
        // notification can be read below.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RemoteAudio::class.java), service.onBind(Intent()))
        RokuTvStandIn("Headphone TV", 8072).use {
            val main = AppRun.pick("Headphone TV")
            // Unpaid: the button opens the store, where the user buys the lifetime product.
            main.findViewById<View>(R.id.plButton).performClick()
            PlayStoreStandIn.setPurchased("lifetime", BillingClient.ProductType.INAPP)
            val store = AppRun.open(AppRun.next(main, DirectStoreTwoView::class.java)).get()
            val products = store.findViewById<RecyclerView>(R.id.listView)
            // Rows exist only after layout, so each call measures the list and lays it out at 1080
            // by 1920 before reading its view holders.
            val rows = { products.measure(0, 0); products.layout(0, 0, 1080, 1920)
                (0 until (products.adapter?.itemCount ?: 0)).mapNotNull { products.findViewHolderForAdapterPosition(it)?.itemView } }
            until { rows().size == 3 }
            tap(rows()[2])
            // Waits for up to 100 rounds of 100 ms for the remote's store button to disappear
            // after the purchase; private listening must still be off then.
            for (i in 0 until 100) if (main.findViewById<View>(R.id.directStoreButton).visibility != View.GONE) { Thread.sleep(100); idle(100) }
            assertFalse(RemoteAudio.audioActive)

            Thread.sleep(3100) // taps closer than 3 s apart count once
            main.findViewById<View>(R.id.plButton).performClick()
            until { RemoteAudio.audioActive }
            assertTrue(RemoteAudio.audioActive)
            val icon = main.findViewById<AppCompatImageView>(R.id.plIcon)
            // createdFromResId names the drawable the icon was set from: pl_on while audio plays,
            // pl_off after the next press.
            assertEquals(R.drawable.pl_on, shadowOf(icon.drawable).createdFromResId)
            // Its notification names the TV it plays from.
            assertTrue(shadowOf(service).lastForegroundNotification?.extras
                ?.getCharSequence(android.app.Notification.EXTRA_TEXT).toString().startsWith("TV sound from http://127.0.0.1:8072"))

            Thread.sleep(3100) // taps closer than 3 s apart count once
            main.findViewById<View>(R.id.plButton).performClick()
            until { !RemoteAudio.audioActive }
            assertFalse(RemoteAudio.audioActive)
            assertEquals(R.drawable.pl_off, shadowOf(icon.drawable).createdFromResId)
        }
    }
}
