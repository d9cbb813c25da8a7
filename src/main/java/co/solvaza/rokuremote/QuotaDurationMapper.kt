/*
 * Turns one quota JSON object into a QuotaWithDurationInfo by turning it back into JSON text and
 * parsing that with the shared Gson instance.
 */
package co.solvaza.rokuremote

import co.solvaza.rokuremote.management.QuotaWithDurationInfo
import com.google.gson.JsonObject
import unnamed.getGsonInstance

object QuotaDurationMapper: (JsonObject) -> QuotaWithDurationInfo {
    override fun invoke(json: JsonObject): QuotaWithDurationInfo {
        return getGsonInstance().fromJson(json.asJsonObject.toString(), QuotaWithDurationInfo::class.java)
    }
}
