package unnamed

import android.app.Activity
import com.andexert.library.RippleView

/** The app's privacy policy (placeholder host, as the tree's other vendor links). */
const val PRIVACY_POLICY = "https://vendor.example/roku-remote-privacy-policy/"

/** The app's terms and conditions (placeholder host). */
const val TERM_AND_CONDITIONS = "https://vendor.example/roku-remote-terms/"

/** The store's links: 0 opens the privacy policy, any other value the terms and conditions. */
class LinkClickListener(private val activity: Activity?, private val link: Int) : RippleView.OnRippleCompleteListener {
    override fun onComplete(rippleView: RippleView?) {
        val context = activity ?: return
        if (link == 0) {
            openUrlBrowser(context, PRIVACY_POLICY, "Open Privacy Policy")
        } else {
            openUrlBrowser(context, TERM_AND_CONDITIONS, "Open Term And Conditions")
        }
    }
}
