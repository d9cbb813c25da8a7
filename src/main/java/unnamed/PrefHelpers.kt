package unnamed

import android.content.SharedPreferences

/**
 * The typed reads that MySharePreference's getters make through these names: each reads the key
 * with the given default.
 */
object PrefIntHelper {
    @JvmStatic
    fun getInt(defValue: Int, prefs: SharedPreferences, key: String): Int = prefs.getInt(key, defValue)
}

object PrefLongHelper {
    @JvmStatic
    fun getLong(defValue: Long, prefs: SharedPreferences, key: String): Long = prefs.getLong(key, defValue)
}

object PrefFloatHelper {
    @JvmStatic
    fun getFloat(defValue: Float, prefs: SharedPreferences, key: String): Float = prefs.getFloat(key, defValue)
}
