package unnamed

import co.solvaza.library.views.BaseApplication
import com.google.gson.reflect.TypeToken

/**
 * The Adjust event tokens of the app's tracking events, by event name, read from a JSON object
 * in the raw resource rawRes; null when the resource is missing or not such an object.
 */
class AdjustEventConfig(private val rawRes: Int) {
    val events: Map<String, String>? by lazy {
        try {
            BaseApplication.getInstance().resources.openRawResource(rawRes).bufferedReader().use {
                AppUtils.gsonInstance.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)
            }
        } catch (e: Exception) {
            AppUtils.handleExecption(e)
            null
        }
    }
}
