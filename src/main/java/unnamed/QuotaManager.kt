/*
 * Counts events per quota type against tiered limits that come from configuration and are
 * persisted as JSON. updateQuotaLimit must run first: it sets the tiers for each type and loads or
 * creates that type's stored counter, and until then onEvent finds no counter and allows every
 * event. When the current tier's duration ends, onEvent moves to the next tier; otherwise it
 * zeroes the counter when the renew period ends. It then either counts the event or reports the
 * limit through onQuotaReach. Counters are changed in place and written back after each change.
 */
package unnamed

import android.app.Application
import co.solvaza.rokuremote.management.QuotaInfo2
import co.solvaza.rokuremote.management.StoredQuotaData2
import java.util.Locale

class QuotaManager(
    application: Application,
    private var enabled: Boolean,
    val onQuotaReach: (String) -> Unit
) {

    private val store = AppPrefs(application)

    /**
     * Configured tiers per type; a counter's currentQuotaIndex selects one tier from the list.
     */
    private var quotaInfos: Map<String, QuotaInfo2> = emptyMap()
    /**
     * Live counters keyed by type. Entries are changed in place and re-serialized with
     * storeQuotaInfo, which keeps memory and storage in step.
     */
    private var storedQuotas: Map<String, StoredQuotaData2> = emptyMap()

    /**
     * The first unit word found is removed, checked in the order MINUTE, HOUR, DAY, WEEK, MONTH,
     * YEAR with case ignored, and the rest is read as the count, a bare unit meaning 1. Months
     * count as 30 days and years as 365. So "30MINUTE" gives 1,800,000 and "day" gives 86,400,000,
     * while null, no unit or a non-integer remainder gives 0.
     */
    private fun parseDuration(duration: String?): Long {
        if (duration == null) {
            return 0
        }
        val inUppercase = duration.uppercase(Locale.ROOT)
        if (inUppercase.indexOf("MINUTE") != -1) {
            val num = inUppercase.replace("MINUTE", "")
                .ifEmpty { "1" }.toIntOrNull()
            val time = num?.let {
                it.toLong() * 60 * 1000
            } ?: 0L
            return time
        } else if (inUppercase.indexOf("HOUR") != -1) {
            val num = inUppercase.replace("HOUR", "")
                .ifEmpty { "1" }.toIntOrNull()
            val time = num?.let {
                it.toLong() * 3600 * 1000
            } ?: 0L
            return time
        } else if (inUppercase.indexOf("DAY") != -1) {
            val num =
                inUppercase.replace("DAY", "").ifEmpty { "1" }.toIntOrNull()
            val time = num?.let {
                it.toLong() * 24 * 3600 * 1000
            } ?: 0L
            return time
        } else if (inUppercase.indexOf("WEEK") != -1) {
            val num =
                inUppercase.replace("WEEK", "").ifEmpty { "1" }.toIntOrNull()
            val time = num?.let {
                it.toLong() * 7 * 24 * 3600 * 1000
            } ?: 0L
            return time
        } else if (inUppercase.indexOf("MONTH") != -1) {
            val num = inUppercase.replace("MONTH", "")
                .ifEmpty { "1" }.toIntOrNull()
            val time = num?.let {
                it.toLong() * 30 * 24 * 3600 * 1000
            } ?: 0L
            return time
        } else if (inUppercase.indexOf("YEAR") != -1) {
            val num =
                inUppercase.replace("YEAR", "").ifEmpty { "1" }.toIntOrNull()
            val time = num?.let {
                it.toLong() * 365 * 24 * 3600 * 1000
            } ?: 0L
            return time
        } else {
            return 0L
        }
    }

    /**
     * There is no floor at zero, so the count can go negative and allows that many extra events
     * before the limit. Unknown types are ignored.
     */
    fun decreaseQuotaUsage(type: String, amount: Int) {
        val storedData = storedQuotas[type]
        if (storedData != null) {
            storedData.currentQuota -= amount
            storeQuotaInfo(type, AppUtils.toJson(storedData))
        }
    }

    /**
     * @return false if quota is reached
     */
    fun onEvent(type: String): Boolean {
        if (!enabled) {
            return true
        }
        val storedData = storedQuotas[type] ?: return true
        val currentTime = System.currentTimeMillis()

        // Check period
        val endPeriodTime =
            storedData.currentDurationStartTime + parseDuration(quotaInfos[type]!!.list[storedData.currentQuotaIndex].duration)
        // The last tier is never left; once its duration has passed, only the reset branch below
        // applies.
        if ((endPeriodTime <= currentTime) && storedData.currentQuotaIndex < quotaInfos[type]!!.list.size - 1) {
            // Entering the next tier restarts both its duration and renew timers from now, with a
            // zero count.
            storedData.currentQuotaIndex++
            storedData.currentQuota = 0
            val currentQuotaInfo = quotaInfos[type]!!.list[storedData.currentQuotaIndex]
            storedData.startResetQuotaTime = currentTime
            storedData.currentDurationStartTime = currentTime
            storeQuotaInfo(type, AppUtils.toJson(storedData))
            AppUtils.showLog("Quota period end: $type")
        } else {
            // Check reset
            val endResetTime =
                storedData.startResetQuotaTime + parseDuration(quotaInfos[type]!!.list[storedData.currentQuotaIndex].renew_every)
            if (endResetTime <= currentTime) {
                storedData.currentQuota = 0
                val currentQuotaInfo = quotaInfos[type]!!.list[storedData.currentQuotaIndex]
                storedData.startResetQuotaTime = currentTime
                storeQuotaInfo(type, AppUtils.toJson(storedData))
                AppUtils.showLog("Quota reset reach: $type")
            }
        }


        // Check limit
        if ((storedData.currentQuota) >= quotaInfos[type]!!.list[storedData.currentQuotaIndex].quota) {
            // With quota 3, the first three calls count 1, 2, 3 and return true; the fourth lands
            // here and returns false without counting.
            onQuotaReach(type)
            return false
        } else {
            storedData.currentQuota += 1
            AppUtils.showLog("quota: $type - ${storedData.currentQuota}/${quotaInfos[type]!!.list[storedData.currentQuotaIndex].quota}")
            storeQuotaInfo(type, AppUtils.toJson(storedData))
        }
        return true
    }

    /**
     * Null or empty resets every type. Only the count is zeroed; the tier index and timers are
     * kept.
     */
    fun resetQuotaLimit(type: String? = null) {
        if (type.isNullOrEmpty()) {
            // Reset all quota
            storedQuotas.values.forEach {
                it.currentQuota = 0
                storeQuotaInfo(it.type, AppUtils.toJson(it))
            }
        } else {
            storedQuotas[type]?.let {
                it.currentQuota = 0
                storeQuotaInfo(it.type, AppUtils.toJson(it))
            }
        }
    }

    /** True while no quota type has reached its limit (always when the quota is off). */
    fun hasQuota(): Boolean = !enabled || storedQuotas.all { (type, data) ->
        data.currentQuota < quotaInfos[type]!!.list[data.currentQuotaIndex].quota
    }

    /**
     * While disabled, onEvent returns true without counting and hasQuota returns true, but stored
     * counters are kept.
     */
    fun setQuotaLimit(enabled: Boolean) {
        this.enabled = enabled
    }

    fun updateQuotaLimit(map: Map<String, QuotaInfo2>) {
        this.quotaInfos = map.toMutableMap()
        // Only types in the new map get counters. storedQuotas is rebuilt from them, so types
        // absent from the map drop out of memory, though their stored JSON is not removed.
        val storedQuotaDatas = map.map { it.value }.mapNotNull {
            val key = "$QUOTA_KEY${it.type}"
            val sharePref = AppUtils.getSharePref(store.context)
            val json = (sharePref.getString(key, "")?.let { value -> AppUtils.convert(value) } ?: "") as String
            val currentData: StoredQuotaData2?
            if (json.isEmpty()) {
                // Initialize stored data
                val currentTime = System.currentTimeMillis()
                AppUtils.showLog("Initial quota: ${it.type}")
                val currentQuotaIndex = 0
                val currentQuotaInfo = it.list[currentQuotaIndex]
                // A new counter starts at tier 0 with count 0 and both timers at now, and is
                // stored at once so later loads find it.
                currentData = StoredQuotaData2(
                    it.type,
                    currentQuotaIndex,
                    currentTime,
                    currentTime,
                    0
                )
                storeQuotaInfo(it.type, AppUtils.toJson(currentData))
            } else {
                // Load stored data
                AppUtils.showLog("Load quota: ${it.type}")
                currentData =
                    AppUtils.gsonInstance.fromJson(json, StoredQuotaData2::class.java)
            }
            currentData
        }
        this.storedQuotas = storedQuotaDatas.map { it.type to it }.toMap()
            .toMutableMap()
    }

    fun storeQuotaInfo(type: String, data: String) {
        store.storeData(QUOTA_KEY + type, data)
    }

    companion object {
        /**
         * Prefix of each type's storage key. Changing it leaves existing counters unread, so every
         * type starts again from a new counter.
         */
        private const val QUOTA_KEY = "QUOTA2_"
    }
}
