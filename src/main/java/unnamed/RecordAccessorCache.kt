/*
 * Finds the getType and getAccessor methods of a record-component object by reflection and invokes
 * them. Each returns null when those methods are absent. Both public methods share one lookup,
 * which is stored in a single field.
 */
package unnamed

import java.lang.reflect.Method

object RecordAccessorCache {
    private var cache: Accessors? = null

    // Resolves the record component's getType/getAccessor methods once and caches them
    private fun getRecordAccessors(recordComponent: Any): Accessors {
        // The class seen on the first call decides the cache for every later call, whatever class
        // is passed then.
        cache?.let { return it }

        cache = recordComponent.javaClass.let {
            try {
                Accessors(
                    getType = it.getMethod("getType"),
                    getAccessor = it.getMethod("getAccessor"),
                )
            } catch (e: NoSuchMethodException) {
                // If either method is missing, both are cached as null, so later calls return null
                // without looking again.
                Accessors(
                    getType = null,
                    getAccessor = null,
                )
            }
        }

        return cache!!
    }

    fun loadGetAccessor(recordComponent: Any): Method? {
        val accessors = getRecordAccessors(recordComponent)
        val getAccessor = accessors.getAccessor ?: return null
        return getAccessor.invoke(recordComponent) as Method
    }

    fun loadGetType(recordComponent: Any): Class<*>? {
        val accessors = getRecordAccessors(recordComponent)
        val getType = accessors.getType ?: return null
        return getType.invoke(recordComponent) as Class<*>
    }

    class Accessors(val getType: Method?, val getAccessor: Method?)
}
