/*
 * Stores a device as Gson JSON keyed by uuid in a Room table, decodes it into a RokuDevice marked
 * as cached, and probes its remote-control URL.
 */
package co.solvaza.firestick.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.solvaza.rokuremote.management.RokuDevice
import java.net.URL
import unnamed.JsonHelper

@Keep
@Entity
data class CachedRemoteDevice(
    @PrimaryKey var uuid: String,
    var rokuDeviceJson: String
) {
    fun checkValidRemoteService(): Boolean {
        val url = toRokuDevice().remoteControlUrl
        JsonHelper.showLog("Checking url: $url")
        return try {
            // Opening the stream and closing it is the whole probe; any exception, including a
            // malformed URL, yields false.
            val connection = URL(url).openStream()
            connection.close()
            true
        } catch (ex: Exception) {
            false
        }
    }

    fun toRokuDevice(): RokuDevice {
        return JsonHelper.getGsonInstance().fromJson(rokuDeviceJson, RokuDevice::class.java)
            .apply {
                source = RokuDevice.Source.Cache
            }
    }
}
