/*
 * Models one TV found by SSDP discovery and wraps the HTTP calls made to it. The constructor reads
 * the LOCATION header, fetches the device-info XML at that address and fills the descriptive
 * fields. initRemoteApi must run before any query or launch method, because each of those goes
 * through remoteControlManager and returns null while it is unset. Every query parses the device's
 * XML reply inside the Rx chain, and the launch and command calls swallow errors so callers
 * receive a Unit instead of onError.
 */
package co.solvaza.rokuremote.management

import android.app.Application
import android.util.Log
import androidx.annotation.Keep
import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.objects.MediaInfo
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.objects.RokuApp
import java.io.StringReader
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.w3c.dom.Document
import org.xml.sax.InputSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AppUtils
import co.solvaza.rokuremote.management.ControlActionTracking
import unnamed.DebugNotificationInterceptor
import co.solvaza.rokuremote.management.AppClickTracking as LaunchAppEvent
import co.solvaza.rokuremote.management.RokuMediaStatus as MediaStatusEvent
import co.solvaza.rokuremote.management.CastingTracking as MediaTypeEvent
import unnamed.NetworkConfig
import androidx.annotation.Nullable
import unnamed.MediaStatus as PlayerStatus
import unnamed.Settings
import io.resourcepool.ssdp.model.SsdpService
import unnamed.TvRemoteService
import unnamed.defaultEmpty
import unnamed.defaultFalse
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import unnamed.logEventTracking
import retrofit2.converter.scalars.ScalarsConverterFactory
import io.reactivex.Observable
import unnamed.runOnNewThread

@Keep
class RokuDevice(ssdpService: SsdpService) {
    /**
     * Cache is the default; the constructor switches to Ssdp only when the SSDP reply carried a
     * LOCATION header and parsing was attempted.
     */
    enum class Source {
        Cache,
        Ssdp
    }

    var friendlyName = ""
    var manufacturer: String? = null
    var modelDescription: String? = null
    var modelName: String? = null
    var modelNumber: String? = null
    var modelURL: String? = null
    var serialNumber: String? = null
    var deviceType: String? = null
    /**
     * The four Boolean flags stay null only if parsing never reached them; once parsed, an absent
     * or unreadable tag becomes false, since String.toBoolean gives true only for a
     * case-insensitive "true".
     */
    var supportPL: Boolean? = null
    var supportWakeOnWLan: Boolean? = null
    var supportEscMicrophone: Boolean? = null
    var headphoneIsConnected: Boolean? = null

    var manufacturerURL: String? = null

    // from location
    var address = ""
    /**
     * Set to the same host as address, so two devices share a uuid only if they share a host.
     */
    var uuid = ""

    /**
     * Holds the raw LOCATION value, which the code treats as ending with '/'; getIconUrl and
     * initRemoteApi build their URLs from it.
     */
    var remoteControlUrl = ""

    @Nullable
    var remoteControlManager: TvRemoteService? = null

    @Nullable
    var source: Source = Source.Cache

    init {
        // Without a LOCATION header nothing is parsed and every field keeps its default.
        val location = ssdpService.originalResponse.headers["LOCATION"]
        location?.let {
            parseDeviceInfo(it)
            source = Source.Ssdp
        }
    }

    /**
     * Returns the text of the first element with the given tag anywhere in the document, or ""
     * when there is none, so callers never receive null.
     */
    private fun getXmlValue(doc: Document, tag: String): String {
        val node = doc.getElementsByTagName(tag)

        return if (node.length > 0) {
            node.item(0).textContent
        } else {
            ""
        }
    }

    private fun parseDeviceInfo(location: String) {
        try {
            // Assigned before anything that can throw, so the URL survives even when the
            // device-info request fails.
            this.remoteControlUrl = location

            // the location already ends with '/'
            val obj = URL("${location}query/device-info")
            // The host is kept apart from the path, so address holds the device's host name or IP
            // alone.
            this.address = obj.host
            this.uuid = obj.host

            val dbf = DocumentBuilderFactory.newInstance()
            val db = dbf.newDocumentBuilder()

            val stream = obj.openStream()
            // The inner try handles parse failures and still closes the stream in finally; the
            // outer try catches failures in building the URL, the parser or the connection, which
            // happen before any stream exists.
            try {
                val doc = db.parse(InputSource(stream))
                doc.documentElement.normalize()

                // Fields are filled in order, so an exception partway leaves the earlier ones set
                // and the later ones at their previous values.
                this.friendlyName = getXmlValue(doc, "friendly-device-name")
                this.modelName = getXmlValue(doc, "model-name")
                this.modelNumber = getXmlValue(doc, "model-number")
                this.serialNumber = getXmlValue(doc, "serial-number")
                this.supportPL =
                    getXmlValue(doc, "supports-private-listening").toBoolean()
                this.supportWakeOnWLan =
                    getXmlValue(doc, "supports-wake-on-wlan").toBoolean()
                this.supportEscMicrophone =
                    getXmlValue(doc, "supports-ecs-microphone").toBoolean()
                this.headphoneIsConnected =
                    getXmlValue(doc, "headphones-connected").toBoolean()

            } catch (e: Exception) {
                AppUtils.handleExecption(e)
            } finally {
                stream.close()
            }
        } catch (ex: Exception) {
            AppUtils.handleExecption(ex)
        }
    }

    fun checkTVCastInstalled(): Observable<Boolean>? {
        // Returns null when initRemoteApi has not run; otherwise emits one Boolean for each
        // app-list reply.
        return remoteControlManager?.queryAppList()?.runOnNewThread()?.map {
            val dbf = DocumentBuilderFactory.newInstance()
            val db = dbf.newDocumentBuilder()

            val doc = db.parse(InputSource(StringReader(it)))
            doc.documentElement.normalize()

            val nodes = doc.getElementsByTagName("app")
            val list = (0 until nodes.length).map { nodes.item(it) }.map {
                // The safe calls make a missing attribute yield null for defaultEmpty instead of
                // throwing while the list is built.
                val id = it.attributes?.getNamedItem("id")?.nodeValue
                val type = it.attributes?.getNamedItem("type")?.nodeValue
                val version = it.attributes?.getNamedItem("version")?.nodeValue
                val name = it.textContent
                RokuApp(id.defaultEmpty(), type.defaultEmpty(), version.defaultEmpty(), name)
            }

            // id of the TV Cast channel
            list.any { it.id == "633020" }
        }
    }

    fun getIconUrl(appId: String): String {
        return "${remoteControlUrl}query/icon/$appId"
    }

    fun initRemoteApi(app: Application): TvRemoteService {
        // keep the URL up to and including its last '/'
        val trimmedUrl = remoteControlUrl.run {
            val endIndex = this.lastIndexOf('/')
            if (endIndex != -1) {
                this.substring(0, endIndex + 1)
            } else {
                ""
            }
        }

        // Only the first call builds the client; later calls return the existing service even when
        // app or remoteControlUrl has changed.
        if (remoteControlManager == null) {
            val config = NetworkConfig(
                app = app,
                url = trimmedUrl,
                timeout = 20,
                useCache = false,
                showDebugNotification = Settings.DEBUG_NETWORKING,
                retry = true
            )
            val cache = Cache(config.app.cacheDir, config.cacheSize)
            val builder = OkHttpClient.Builder()
                .connectTimeout(config.timeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(config.timeout.toLong(), TimeUnit.SECONDS)
                .writeTimeout(config.timeout.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(config.retry)
            // useCache is false in the config above, so this block is skipped and the Cache object
            // goes unused.
            if (config.useCache) {
                builder
                    .cache(cache)
                    .addInterceptor {
                        var request = it.request()
                        val cacheControlBuilder = CacheControl.Builder()
                        if (AppUtils.isNetworkConnected(config.app)) {
                            // the "AppCached" header gives the max stale time in seconds
                            val appCached = request.header("AppCached")?.trim()
                            if (!appCached.isNullOrEmpty()) {
                                // For example "AppCached: 30" allows a cached response up to 30
                                // seconds stale, a non-numeric value falls back to 5 seconds, and
                                // when offline no max-stale is set.
                                cacheControlBuilder.maxStale(appCached.toIntOrNull() ?: 5, TimeUnit.SECONDS)
                            }
                        }
                        // The header is removed so it only steers the local cache and is never
                        // sent to the device.
                        request = request.newBuilder()
                            .cacheControl(cacheControlBuilder.build())
                            .removeHeader("AppCached")
                            .build()
                        it.proceed(request)
                    }
            }
            for (item in config.interceptors) {
                builder.addInterceptor { item(it) }
            }
            // Interceptors run in the order they are added: the config's own ones first, then
            // body-level logging, then the optional debug notification.
            builder.addInterceptor(
                HttpLoggingInterceptor { message ->
                    Log.d(
                        TvRemoteService::class.java.simpleName,
                        message
                    )
                }.setLevel(HttpLoggingInterceptor.Level.BODY)
            )
            if (config.showDebugNotification) {
                builder.addInterceptor(DebugNotificationInterceptor(config.app))
            }

            remoteControlManager = Retrofit.Builder()
                .client(builder.build())
                .baseUrl(config.url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    GsonConverterFactory.create(AppUtils.gsonInstance)
                )
                .build().create(TvRemoteService::class.java)
        }
        return remoteControlManager!!
    }

    fun launchApp(
        app: RokuApp,
        options: Map<String, String> = emptyMap(),
    ): Observable<Unit>? {

        // The click is tracked even when remoteControlManager is null and nothing is sent.
        logEventTracking(LaunchAppEvent(app))

        return remoteControlManager?.launchApp(
            app.id,
            options
        )?.onErrorReturn { }?.runOnNewThread()
    }

    fun launchMedia(mediaInfo: MediaInfo): Observable<Unit>? {
        logEventTracking(MediaTypeEvent(mediaInfo.type.name))

        // Exhaustive over MediaType; each branch is null when the service has not been created.
        val mediaObservible = when (mediaInfo.type) {
            MediaType.VIDEO ->
                remoteControlManager?.launchVideo(
                    mediaInfo.url,
                    mediaInfo.extension,
                    mediaInfo.name
                )
            MediaType.IMAGE ->
                remoteControlManager?.launchImage(mediaInfo.url)
            MediaType.AUDIO ->
                remoteControlManager?.launchAudio(
                    mediaInfo.url,
                    mediaInfo.extension,
                    mediaInfo.name,
                    mediaInfo.artistname,
                    mediaInfo.iconUrl
                )
        }
        return mediaObservible?.onErrorReturn {}?.runOnNewThread()
    }

    fun launchYoutubeCast(mediaInfo: MediaInfo): Observable<Unit>? {
        logEventTracking(MediaTypeEvent(mediaInfo.type.name))

        return remoteControlManager?.launchYoutubeVideo(mediaInfo.url)?.onErrorReturn { }?.runOnNewThread()
    }

    fun queryActiveAppList(): Observable<List<RokuApp>>? {
        return remoteControlManager?.queryAppList()?.runOnNewThread()?.map {
            val dbf = DocumentBuilderFactory.newInstance()
            val db = dbf.newDocumentBuilder()

            val doc = db.parse(InputSource(StringReader(it)))
            doc.documentElement.normalize()

            val nodes = doc.getElementsByTagName("app")
            val list = (0 until nodes.length).map { nodes.item(it) }.map {
                // Uses non-null access, so each app element must carry id, type and version
                // attributes or the mapping throws and the Observable errors.
                val id = it.attributes.getNamedItem("id").nodeValue
                val type = it.attributes.getNamedItem("type").nodeValue
                val version = it.attributes.getNamedItem("version").nodeValue
                val name = it.textContent

                RokuApp(id, type, version, name)
            }
            list
        }
    }

    /**
     * Parses the same reply in the same way as queryActiveAppList and returns the mapped list
     * directly.
     */
    fun queryAppList(): Observable<List<RokuApp>>? {
        return remoteControlManager?.queryAppList()?.runOnNewThread()?.map {
            val dbf = DocumentBuilderFactory.newInstance()
            val db = dbf.newDocumentBuilder()

            val doc = db.parse(InputSource(StringReader(it)))
            doc.documentElement.normalize()
            val nodes = doc.getElementsByTagName("app")
            (0..nodes.length - 1).map { nodes.item(it) }.map {
                val id = it.attributes.getNamedItem("id").nodeValue
                val type = it.attributes.getNamedItem("type").nodeValue
                val version = it.attributes.getNamedItem("version").nodeValue
                val name = it.textContent
                RokuApp(id, type, version, name)
            }
        }
    }

    fun queryMediaPlayerStatus(): Observable<PlayerStatus>? {
        // Unlike the other queries, runOnNewThread is applied after parsing and posting.
        return remoteControlManager?.queryMediaPlayer()?.map {

            val dbf = DocumentBuilderFactory.newInstance()
            val db = dbf.newDocumentBuilder()

            val doc = db.parse(InputSource(StringReader(it)))
            doc.documentElement.normalize()

            val stt = PlayerStatus()
            val playerNode =
                doc.getElementsByTagName("player").run { if (length > 0) item(0) else null }
            playerNode?.let {
                // A missing node or attribute leaves its fields at "" or at whatever PlayerStatus
                // starts with; no element is required.
                stt.error = it.attributes?.getNamedItem("error")?.nodeValue ?: ""
                stt.state = it.attributes?.getNamedItem("state")?.nodeValue ?: ""
                stt.decoderState = it.attributes?.getNamedItem("decoder_state")?.nodeValue ?: ""
            }

            val pluginNode =
                doc.getElementsByTagName("plugin").run { if (length > 0) item(0) else null }
            pluginNode?.let {
                stt.bandWidth = it.attributes?.getNamedItem("bandwidth")?.nodeValue ?: ""
                stt.pluginId = it.attributes?.getNamedItem("id")?.nodeValue ?: ""
                stt.pluginName = it.attributes?.getNamedItem("name")?.nodeValue ?: ""
            }

            val formatNode =
                doc.getElementsByTagName("format").run { if (length > 0) item(0) else null }
            formatNode?.let {
                stt.audio = it.attributes?.getNamedItem("audio")?.nodeValue ?: ""
                stt.captions = it.attributes?.getNamedItem("captions")?.nodeValue ?: ""
                stt.container = it.attributes?.getNamedItem("container")?.nodeValue ?: ""
                stt.drm = it.attributes?.getNamedItem("drm")?.nodeValue ?: ""
                stt.video = it.attributes?.getNamedItem("video")?.nodeValue ?: ""
            }

            val positionNode =
                doc.getElementsByTagName("position").run { if (length > 0) item(0) else null }
            positionNode?.let {
                val text = it.textContent ?: ""
                // For example "1234 ms" becomes "1234": "ms" is removed and trimming drops the
                // remaining space and any control characters.
                stt.position = text.replace("ms", "").trim { it <= ' ' }
            }

            val durationNode =
                doc.getElementsByTagName("duration").run { if (length > 0) item(0) else null }
            durationNode?.let {
                val text = it.textContent ?: ""
                // Only " ms" with its leading space is removed; "5000 ms" gives "5000", while
                // "5000ms" keeps its suffix.
                stt.duration = text.replace(" ms", "").trim { it <= ' ' }
            }

            stt

        }?.doOnNext {
            // Each parsed status is broadcast on RxBus before it reaches the subscriber, so
            // listeners get updates even when the caller ignores the value.
            RxBus.post(MediaStatusEvent(it))
        }?.runOnNewThread()
    }

    fun queryPLStatus(): Observable<Boolean>? {
        return remoteControlManager?.queryPLStatus()?.runOnNewThread()?.map {
            val dbf = DocumentBuilderFactory.newInstance()
            val db = dbf.newDocumentBuilder()

            val doc = db.parse(InputSource(StringReader(it)))
            doc.documentElement.normalize()

            val headphonesConnected = doc.getElementsByTagName("headphones-connected")
            // An empty node list gives a null item, and the safe-call chain carries that null to
            // defaultFalse.
            headphonesConnected?.item(0)?.textContent?.toBoolean().defaultFalse()
        }
    }

    fun requestInstallApp(id: String): Observable<Unit>? {
        return remoteControlManager?.requestInstallApp(id)?.onErrorReturn { }?.runOnNewThread()
    }

    fun sendRemoteControl(action: String, code: String): Observable<Unit>? {
        // Only the key code is tracked, not the action.
        logEventTracking(ControlActionTracking(code))
        return remoteControlManager?.sendRemoteControl(action, code)?.onErrorReturn { }?.runOnNewThread()
    }
}
