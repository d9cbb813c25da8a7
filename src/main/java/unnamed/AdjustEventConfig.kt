package unnamed

import co.solvaza.library.views.BaseApplication
import com.google.gson.JsonParser

/** Adjust's event tokens by event name, from a raw JSON resource ({"event name": "token", ...}). */
class AdjustEventConfig(private val rawRes: Int) {
    val events: Map<String, String> by lazy {
        BaseApplication.instance.resources.openRawResource(rawRes).bufferedReader().use { reader ->
            JsonParser.parseReader(reader).asJsonObject.entrySet().associate { it.key to it.value.asString }
        }
    }
}
