package unnamed

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

/**
 * The app's own HTTP server, one for the whole app (also named MyHttpServer and fileHolder): it
 * serves the one current file (a gallery item, or a shared file copied to a temp file) with its
 * type, and the TV is told to fetch it from [fileUrl] (http://<phone address>:<port>/<n>.<ext>).
 * A byte range asked for (the TV streams and seeks that way) is answered with 206.
 */
class HttpServer(private val app: Application) : NanoHTTPD(port) {
    companion object {
        /** The port, fixed so the TV can always reach it; another app holding it fails start(). */
        @JvmStatic
        var port = 8089

        /**
         * The address the TV reaches the phone at. Null means the phone's own Wi-Fi address; a run
         * or test points it at the machine it runs on.
         */
        @JvmStatic
        var hostAddress: String? = null
    }

    @Volatile
    private var file: File? = null
    private var tempFile: File? = null
    private var serial = 0

    var fileUrl: String = ""
        private set

    /** Makes [file] the one served; each file gets a new name, so the TV never reuses a cached one. */
    @Synchronized
    fun setFile(file: File) {
        this.file = file
        serial++
        fileUrl = "http://${hostAddress ?: wifiAddress()}:$port/$serial.${file.extension}"
    }

    /** As setFile, for a copy made for this cast only: the copy served before it is deleted. */
    @Synchronized
    fun setTempFile(file: File) {
        tempFile?.takeIf { it != file }?.delete()
        tempFile = file
        setFile(file)
    }

    @Suppress("DEPRECATION")
    private fun wifiAddress(): String {
        val wifi = app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wifi.connectionInfo.ipAddress
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }

    override fun serve(session: IHTTPSession): Response {
        val current = file
        if (current == null || !current.isFile) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        }
        val mime = getMimeTypeForFile(current.name)
        val length = current.length()
        val range = session.headers["range"]?.removePrefix("bytes=")?.split("-")
        val response = if (range == null) {
            newFixedLengthResponse(Response.Status.OK, mime, FileInputStream(current), length)
        } else {
            val start = range[0].toLongOrNull()
                ?: (length - (range.getOrNull(1)?.toLongOrNull() ?: length)).coerceAtLeast(0L)
            val end = if (range[0].isEmpty()) (length - 1)
                else range.getOrNull(1)?.toLongOrNull()?.coerceAtMost(length - 1) ?: (length - 1)
            val input = FileInputStream(current).apply { skip(start) }
            newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, input, end - start + 1).apply {
                addHeader("Content-Range", "bytes $start-$end/$length")
            }
        }
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }
}
