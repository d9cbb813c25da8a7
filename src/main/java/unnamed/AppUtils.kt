package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.database.Cursor
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.solvaza.library.views.BaseApplication
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * The app's shared helpers (also reached as JsonHelper): error and debug logging, the Gson
 * instance, the preferences file and the network state.
 */
object AppUtils {
    private const val TAG = "AppUtils"

    @JvmStatic
    val gsonInstance: Gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gsonInstance.toJson(value)

    /** A key for crash reports; Crashlytics is not part of this build, so it is logged. */
    @JvmStatic
    fun handleCustomKey(key: String, value: String) {
        Log.d(TAG, "$key: $value")
    }

    /**
     * True when the event is one of the configured triggers and at least the configured time (ms)
     * has passed since the last ad.
     */
    @JvmStatic
    fun isEventAdsTriggerTime(eventName: String, triggerTimeConfig: Pair<Long, List<String>>?, lastEventAdsShowTime: Long): Boolean =
        triggerTimeConfig != null && eventName in triggerTimeConfig.second &&
            System.currentTimeMillis() - lastEventAdsShowTime >= triggerTimeConfig.first

    @JvmStatic
    fun handleExecption(e: Throwable) {
        Log.e(TAG, e.message ?: e.toString(), e)
    }

    @JvmStatic
    fun showLog(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSharePref(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> convert(value: Any): T = value as T

    /** Density-independent pixels to pixels, at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** The controller of the nav host [hostId] in the fragment's activity, or null without one. */
    @JvmStatic
    fun findNavControllerSafe(fragment: androidx.fragment.app.Fragment, hostId: Int): androidx.navigation.NavController? =
        fragment.findNavControllerSafe(hostId)

    @JvmStatic
    fun safeNavigate(controller: androidx.navigation.NavController, direction: androidx.navigation.NavDirections) =
        controller.safeNavigate(direction)

    /** The text with each keyword in bold, e.g. "Control your Roku TV" with "Roku TV" bolded. */
    @JvmStatic
    fun setBoldOnKeywords(text: String, context: Context, keywords: Array<String>): android.text.SpannableStringBuilder {
        val builder = android.text.SpannableStringBuilder(text)
        keywords.filter { it.isNotEmpty() }.forEach { keyword ->
            var start = text.indexOf(keyword)
            while (start >= 0) {
                builder.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + keyword.length,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(keyword, start + keyword.length)
            }
        }
        return builder
    }

    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        handleExecption(e)
        null
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** A short toast on the application's context. */
    @JvmStatic
    fun showToast(message: String, isLong: Boolean) =
        Toast.makeText(BaseApplication.instance, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

    /** A short buzz as a tap's feedback. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun vibrator(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(30)
        }
    }

    @JvmStatic
    fun vibrator(fragment: Fragment) {
        fragment.context?.let { vibrator(it) }
    }

    @JvmStatic
    fun vibrator(viewModel: AndroidViewModel) = vibrator(viewModel.getApplication<android.app.Application>())

    /** The extension form (`vibrator()` in a screen, activity or view model). */
    @JvmName("vibratorOf")
    fun Any.vibrator() {
        when (this) {
            is Context -> vibrator(this)
            is Fragment -> vibrator(this)
            is AndroidViewModel -> vibrator(this)
        }
    }

    @JvmStatic
    fun getColorRessource(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /** Tints the image with a colour resource, or with a colour value when isResource is false. */
    @JvmStatic
    @JvmOverloads
    fun changeColor(view: ImageView, context: Context, color: Int, isResource: Boolean = true) =
        view.setColorFilter(if (isResource) getColorRessource(context, color) else color, PorterDuff.Mode.SRC_ATOP)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** Calls onSelected with each page chosen and onScrolled with each scroll step of the pager. */
    @JvmStatic
    fun addPageChangedListener(pager: ViewPager, onSelected: (Int) -> Unit, onScrolled: (Int, Float, Int) -> Unit) {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                onScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = onSelected(position)

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    @JvmStatic
    fun toJsonArray(json: String): JsonArray = json.toJsonArray()

    /** Hides the view (GONE) when hide, else shows it. */
    @JvmStatic
    fun isHide(view: android.view.View, hide: Boolean) {
        view.visibility = if (hide) android.view.View.GONE else android.view.View.VISIBLE
    }

    @JvmStatic
    fun getDrawableResource(context: Context, id: Int): android.graphics.drawable.Drawable? = ContextCompat.getDrawable(context, id)

    /** The text's HTML markup as styled text. */
    @JvmStatic
    fun fromHTML(html: String): android.text.Spanned =
        androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Tells the user that the store could not load; onClose runs when the dialog goes. */
    @JvmStatic
    fun showDialogError(activity: android.app.Activity, onClose: () -> Unit) {
        androidx.appcompat.app.AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
            .setMessage(co.solvaza.rokuremote.R.string.string_load_store_fail)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClose() }
            .show()
    }
}

fun handleExecption(e: Throwable) = AppUtils.handleExecption(e)

fun showLog(message: String) = AppUtils.showLog(message)

@JvmName("showLogReceiver")
fun String.showLog() = AppUtils.showLog(this)

fun vibrator(context: Context) = AppUtils.vibrator(context)

fun vibrator(fragment: Fragment) = AppUtils.vibrator(fragment)

fun showToast(message: String, isLong: Boolean) = AppUtils.showToast(message, isLong)

fun vibrator(viewModel: AndroidViewModel) = AppUtils.vibrator(viewModel)

@JvmName("vibratorOf")
fun Any.vibrator() = with(AppUtils) { this@vibrator.vibrator() }

/** Density-independent pixels to pixels (`20.dpToPx()`). */
fun Int.dpToPx(): Int = AppUtils.dpToPx(this)

/** Runs [block] now on the main thread, or posts it there from another thread. */
fun View.onUiThread(block: () -> Unit) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) block() else post(block)
}

fun getGsonInstance(): Gson = AppUtils.gsonInstance

fun String?.defaultEmpty(): String = this ?: ""

@JvmName("defaultEmptyOf")
fun defaultEmpty(value: String?): String = value ?: ""

fun Boolean?.defaultFalse(): Boolean = this ?: false

fun defaultZero(value: Long?): Long = value ?: 0L

@JvmName("defaultZeroOf")
fun Long?.defaultZero(): Long = this ?: 0L

fun Int?.defaultZero(): Int = this ?: 0

fun String?.default(value: String): String = this ?: value

fun toLongOrDefault(value: String, default: Long): Long = value.toLongOrNull() ?: default

/**
 * Runs the query and maps each row of the cursor, in the provider's order.
 */
fun <T> queryContentProvider(context: Context, projection: Array<String>, uri: Uri, map: (Cursor) -> T): List<T> {
    val list = ArrayList<T>()
    context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            list.add(map(cursor))
        }
    }
    return list
}

/** The fragment's own NavController (findNavControllerSafe(hostId) names a nav host), or null without one. */
fun Fragment.findNavControllerSafe(): NavController? = try {
    NavHostFragment.findNavController(this)
} catch (e: Exception) {
    null
}

fun showLog(message: String, tag: String) = Log.d(tag, message)

fun getSharePref(context: Context): SharedPreferences = AppUtils.getSharePref(context)

fun <T> convert(value: Any): T = AppUtils.convert(value)

@JvmName("convertReceiver")
@Suppress("UNCHECKED_CAST")
fun <T> Any?.convert(): T = this as T

/** True when the value is null. */
fun checkNull(value: Any?): Boolean = value == null

@JvmName("checkNullReceiver")
fun Any?.checkNull(): Boolean = this == null

@JvmName("handleExecptionReceiver")
fun Throwable.handleExecption() = AppUtils.handleExecption(this)

fun String.toJsonArray(): JsonArray = JsonParser.parseString(this).asJsonArray

fun <T> JsonArray.toList(map: (JsonElement) -> T): List<T> = this.map(map)

fun Context.getDrawableResource(id: Int): android.graphics.drawable.Drawable? = AppUtils.getDrawableResource(this, id)

fun Context.convertDpToPixel(dp: Int): Float = dp * resources.displayMetrics.density

fun Context.openWebPage(url: String) = openUrlBrowser(this, url, url)

fun showDialogError(activity: android.app.Activity, onClose: () -> Unit) = AppUtils.showDialogError(activity, onClose)

fun <T> immutableListOf(vararg items: T): List<T> = listOf(*items)

fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = toMap()

fun String.toJsonObject(): com.google.gson.JsonObject = JsonParser.parseString(this).asJsonObject
