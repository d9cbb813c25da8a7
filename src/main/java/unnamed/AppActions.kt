package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment
import co.solvaza.library.objects.SupportData
import co.solvaza.rokuremote.R

/** Where "Email us" writes to (placeholder address, as the tree's other vendor links). */
const val SUPPORT_EMAIL = "support@vendor.example"

/** The maker's page of apps in the Play Store (placeholder developer id). */
const val OTHER_APPS_URL = "https://play.google.com/store/apps/developer?id=Vendor"

fun Context.getColorRessource(id: Int): Int = AppUtils.getColorRessource(this, id)

/** A short buzz as a tap's feedback. */
fun Fragment.vibrator() = AppUtils.vibrator(this)

/** Opens the link in the browser; the title names the action in the log. */
fun openUrlBrowser(context: Context, url: String, title: String) {
    showLog(title)
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        handleExecption(e)
    }
}

/**
 * A feedback mail to the support address, carrying the device, the app version and the support
 * data; false when no mail app can take it.
 */
fun Activity.startMailSupport(supportData: SupportData?): Boolean {
    val version = packageManager.getPackageInfo(packageName, 0).versionName
    val body = "App: $packageName $version\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}\n$supportData\n\n"
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback")
        .putExtra(Intent.EXTRA_TEXT, body)
    if (intent.resolveActivity(packageManager) == null) return false
    startActivity(intent)
    return true
}

fun showOtherApps(context: Context) {
    openUrlBrowser(context, OTHER_APPS_URL, "Open other apps")
}

/** This app's page in the Play Store app, or on the web when the store app is missing. */
fun Context.showAppInPlayStore() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        openUrlBrowser(this, "https://play.google.com/store/apps/details?id=$packageName", "Open app in Play Store")
    }
}

fun <T> List<T>?.defaultEmpty(): List<T> = this ?: emptyList()
