package unnamed

import io.reactivex.Observable as r52
import kotlin.Unit as tl3
import retrofit2.http.GET as iw0
import retrofit2.http.Headers as q01
import retrofit2.http.POST as x92
import retrofit2.http.Path as ib2
import retrofit2.http.Query as si2
import retrofit2.http.QueryMap as yi2

interface TvRemoteService {

    @x92("launch/{appId}")
    fun launchApp(
        @ib2("appId") appId: String,
        @yi2 params: Map<String, String>
    ): r52<tl3>

    /**
     * launchImage, launchVideo and launchAudio share one path, and only the default of t tells
     * them apart ("p", "v" or "a"). Overriding t changes which kind of media the call sends.
     */
    @x92("input/15985")
    fun launchImage(
        @si2("u") url: String,
        @si2("t") t: String = "p",
        @si2("tr") tr: String = "crossfade",
        @si2("h") h: String = "(null)"
    ): r52<tl3>

    /**
     * Unset optional fields default to the literal text "(null)", not a Kotlin null, so every
     * parameter always carries a string.
     */
    @x92("input/15985")
    fun launchVideo(
        @si2("u") url: String,
        @si2("videoFormat") videoFormat: String,
        @si2("videoName") videoName: String = "(null)",
        @si2("t") t: String = "v",
        @si2("k") k: String = "(null)",
        @si2("h") h: String = "(null)"
    ): r52<tl3>

    @x92("input/15985")
    fun launchAudio(
        @si2("u") url: String,
        @si2("songformat") songFormat: String,
        @si2("songname") songName: String = "(null)",
        @si2("artistname") artistName: String = "(null)",
        @si2("albumarturl") albumArtUrl: String = "(null)",
        @si2("t") t: String = "a",
        @si2("k") k: String = "(null)",
        @si2("h") h: String = "(null)"
    ): r52<tl3>

    @x92("launch/633020")
    fun launchYoutubeVideo(
        @si2("url") url: String
    ): r52<tl3>

    @x92("launch/11")
    fun requestInstallApp(
        @si2("contentId") content: String
    ): r52<tl3>

    @q01(
        "Content-Type: application/json"
    )
    @x92("{action}/{key}")
    fun sendRemoteControl(
        @ib2("action") action: String,
        @ib2("key") key: String
    ): r52<tl3>

    @x92("keypress/Lit_{char}")
    fun sendText(
        @ib2(encoded = true, value = "char") character: String
    ): r52<tl3>

    @iw0("query/device-info")
    fun queryPLStatus(): r52<String>

    @iw0("query/apps")
    fun queryAppList(): r52<String>

    @iw0("query/media-player")
    fun queryMediaPlayer(): r52<String>

}
