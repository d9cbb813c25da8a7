package co.solvaza.library.objects

import unnamed.handleExecption
import unnamed.getGsonInstance

/** One entry of the IAP item config: a product id (item) with the title and line a store shows. */
data class IAPItem(val item: String, val title: String, val format: String, val isPromoted: Boolean) {
    companion object {
        /** Parses a JSON array of items; null or bad JSON gives an empty list. */
        fun getConfigList(json: String?): List<IAPItem> = try {
            getGsonInstance().fromJson(json, Array<IAPItem>::class.java)?.toList().orEmpty()
        } catch (e: Exception) {
            handleExecption(e)
            emptyList()
        }
    }
}
