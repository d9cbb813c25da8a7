package co.solvaza.library.objects

import unnamed.getGsonInstance
import unnamed.handleExecption

/**
 * One store of the store config (a slot of STORE_CONFIG): its name (which screen shows it), the
 * products it lists, its type ("direct" for a direct store, "store" for the Store tab) and
 * whether it shows a banner.
 */
data class StoreConfigItem(
    val name: String,
    val trackingName: String?,
    val items: List<String>,
    val type: String,
    val enableBanner: Boolean
) {
    companion object {
        const val TYPE_DIRECT_STORE = "direct"
        const val TYPE_STORE = "store"

        /** Parses a JSON array of stores; null or bad JSON gives an empty list. */
        fun getStoreConfigList(json: String?): List<StoreConfigItem> = try {
            getGsonInstance().fromJson(json, Array<StoreConfigItem>::class.java)?.toList().orEmpty()
        } catch (e: Exception) {
            handleExecption(e)
            emptyList()
        }

        /** The first store of type "store". */
        fun getStoreConfig(json: String?): StoreConfigItem? = getStoreConfigList(json).firstOrNull { it.type == TYPE_STORE }

        /** The first direct store. */
        fun getDirectStoreConfig(json: String?): StoreConfigItem? = getStoreConfigList(json).firstOrNull { it.type == TYPE_DIRECT_STORE }
    }
}
