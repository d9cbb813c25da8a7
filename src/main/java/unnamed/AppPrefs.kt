/*
 * Wraps shared preferences for purchase and app-state flags. Typed getters and setters route every
 * read through getData and every write through storeData, and both fetch the preferences through
 * AppUtils.getSharePref on the held context. Purchase details are kept as separate keys plus one
 * Gson-serialised DataPurchase JSON string. Missing keys fall back to defaults such as false, 0L
 * or an empty string.
 */
package unnamed

import android.app.Application
import android.content.Context
import co.solvaza.library.objects.DataPurchase
import com.google.gson.Gson

open class AppPrefs(val context: Context) {
    constructor(app: Application) : this(app.applicationContext)

    val IS_APP_PURCHASED = "IS_APP_PURCHASED"
    val IS_REMOTE_CONFIG_LOADED = "IS_REMOTE_CONFIG_LOADED"
    val DATA_PAYMENT_TIME = "PAYMENT_TIME"
    val DATA_PERIOD_OF_SUB = "PERIOD_OF_SUB"
    val DATA_PURCHASE = "DATA_PURCHASE"

    companion object {
        const val PREF_REFERRAL_INFO: String = "PREF_REFERRAL_INFO"
    }

    fun getPurchaseData(): DataPurchase {
        return try {
            val gson = Gson()
            val jsonString = getData(DATA_PURCHASE, "")
            // An empty stored string makes Gson return null, and malformed JSON throws into the
            // catch, so both cases yield a fresh DataPurchase instead of failing.
            gson.fromJson(
                jsonString,
                PurchaseTypeToken().type
            ) ?: DataPurchase()
        } catch (e: Throwable) {
            DataPurchase()
        }
    }

    fun setPurchaseData(value: DataPurchase) {
        val gson = Gson()
        val jsonString = gson.toJson(value)
        storeData(DATA_PURCHASE, jsonString)
    }

    fun setPurchasePeriod(period: String?) {
        // A null period matches no branch in storeData, so nothing is written and the earlier
        // value stays.
        storeData(DATA_PERIOD_OF_SUB, period)
    }

    fun setPurchaseTime(time: Long) {
        storeData(DATA_PAYMENT_TIME, time)
    }

    fun getPurchasePeriod(): String {
        return getData(DATA_PERIOD_OF_SUB, "")
    }

    fun getPurchaseTime(): Long {
        return getData(DATA_PAYMENT_TIME, 0L)
    }

    //region setting apis
    fun setAppPurchased(value: Boolean) {
        storeData(IS_APP_PURCHASED, value)
    }

    fun setRemoteConfigLoaded(value: Boolean) {
        storeData(IS_REMOTE_CONFIG_LOADED, value)
    }

    fun isRemoteConfigLoaded(): Boolean {
        return getData(IS_REMOTE_CONFIG_LOADED, false)
    }

    fun isAppPurchased(): Boolean {
        return getData(IS_APP_PURCHASED, false)
    }

    // Reports the first open once, then marks it as done
    fun isFirstOpen(): Boolean {
        val key = "VULCAN_FIRST_OPEN"
        val value = getData(key, true)
        storeData(key, false)
        return value
    }
    //endregion

    //region storage helpers
    inline fun <reified T : Any> getData(key: String, defValue: T?): T {
        val prefs = AppUtils.getSharePref(context)
        // The branch is chosen by the reified type argument, so T must be known at the call site;
        // for example, getData(key, 0L) reads with getLong.
        val res: Any? = when (T::class) {
            Int::class -> prefs.getInt(key, defValue as Int)
            Long::class -> prefs.getLong(key, defValue as Long)
            Boolean::class -> prefs.getBoolean(key, defValue as Boolean)
            String::class -> prefs.getString(key, defValue as String)
            Float::class -> prefs.getFloat(key, defValue as Float)
            // The string-set branch reads with a null default, which leaves the fallback to
            // defValue in the return below.
            Set::class -> prefs.getStringSet(key, null)
            else -> defValue
        }
        return (res?.let { AppUtils.convert(it) } ?: defValue) as T
    }

    fun <T> storeData(key: String, value: T) {
        val prefs = AppUtils.getSharePref(context).edit()
        when (value) {
            is Int -> prefs.putInt(key, value)
            is Long -> prefs.putLong(key, value)
            is Boolean -> prefs.putBoolean(key, value)
            is String -> prefs.putString(key, value)
            is Float -> prefs.putFloat(key, value)
            is Set<*> -> prefs.putStringSet(key, AppUtils.convert(value) as MutableSet<String>)
        }
        // apply runs even when no branch matched, committing an empty edit; it updates memory at
        // once and writes to disk asynchronously.
        prefs.apply()
    }
    //endregion
}
