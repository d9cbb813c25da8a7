/*
 * Gson adapter that reads dates from several string forms and writes them as UTC ISO 8601 text.
 * Reading tries epoch milliseconds, then medium Traditional Chinese and US date-time formats, then
 * the ISO pattern, and returns the first that parses or null. Both directions lock on the adapter
 * because the shared DateFormat instances are not thread-safe.
 */
package co.solvaza.library.managers

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.JsonHelper

class ImprovedDateTypeAdapter : TypeAdapter<Date?>() {
    @JvmField
    val usDateTimeFormat: DateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM,
        DateFormat.MEDIUM, Locale.US
    )
    @JvmField
    val traditionalChineseDateFormat: DateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM,
        DateFormat.MEDIUM, Locale.TRADITIONAL_CHINESE
    )
    @JvmField
    val isoDateFormat: DateFormat = buildIso8601Format()

    override fun read(`in`: JsonReader): Date? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val dateStr = `in`.nextString()
        // Epoch millis first, then the locale formats, then ISO 8601
        synchronized(this) {
            try {
                // Dots are stripped first, so "1.500" becomes 1500 ms after the epoch; a
                // non-numeric string throws and falls through to the next format.
                val msFromEpoch = dateStr.replace(".", "")
                return Date(msFromEpoch.toLong()) //This may just be JUST crash.
            } catch (ignored: Exception) {
            }
            try {
                return traditionalChineseDateFormat.parse(dateStr)
            } catch (ignored: ParseException) {
            }
            try {
                return usDateTimeFormat.parse(dateStr)
            } catch (ignored: ParseException) {
            }
            try {
                return isoDateFormat.parse(dateStr)
            } catch (ignored: ParseException) {
                // Only this last failure is reported; a string no format accepts returns null.
                JsonHelper.handleExecption(ignored)
            }
        }
        return null
    }

    @Synchronized
    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            // The Z in the output is a quoted literal, and the UTC zone set on the format makes it
            // true.
            out.value(isoDateFormat.format(value))
        }
    }

    companion object {
        init {
            object : TypeAdapterFactory {
                override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                    val rawType = type.rawType
                    // Gives a new adapter only for the raw Date type and null otherwise, so Gson
                    // moves on to other factories.
                    return (if (rawType == Date::class.java) ImprovedDateTypeAdapter() else null)?.run {
                        this as TypeAdapter<T>
                    }
                }
            }
        }

        /**
         * The default pattern quotes Z as a literal, so setting the zone to UTC is what makes the
         * text UTC; custom patterns get the same zone.
         */
        fun buildIso8601Format(pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): DateFormat {
            val iso8601Format: SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)
            iso8601Format.timeZone = TimeZone.getTimeZone("UTC")
            return iso8601Format
        }
    }
}
