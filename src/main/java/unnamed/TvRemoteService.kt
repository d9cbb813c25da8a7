/*
 * Declares a Retrofit HTTP API for a device's remote-control endpoints, with paths resolved
 * against the base URL of the Retrofit instance that builds it. POST methods send commands and
 * return Observable<Unit>, while GET methods return the raw response body as Observable<String>
 * for callers to parse.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TvRemoteService {

    /**
     * Each map entry becomes a query parameter on the launch request.
     */
    @POST("launch/{appId}")
    fun launchApp(
        @Path("appId") appId: String,
        @QueryMap params: Map<String, String>
    ): Observable<Unit>

    /**
     * Image, video and audio launches share one path and differ only by the t value; unset
     * optional fields are sent as the literal text "(null)" rather than omitted.
     */
    @POST("input/15985")
    fun launchImage(
        @Query("u") url: String,
        @Query("t") t: String = "p",
        @Query("tr") tr: String = "crossfade",
        @Query("h") h: String = "(null)"
    ): Observable<Unit>

    @POST("input/15985")
    fun launchVideo(
        @Query("u") url: String,
        @Query("videoFormat") videoFormat: String,
        @Query("videoName") videoName: String = "(null)",
        @Query("t") t: String = "v",
        @Query("k") k: String = "(null)",
        @Query("h") h: String = "(null)"
    ): Observable<Unit>

    @POST("input/15985")
    fun launchAudio(
        @Query("u") url: String,
        @Query("songformat") songFormat: String,
        @Query("songname") songName: String = "(null)",
        @Query("artistname") artistName: String = "(null)",
        @Query("albumarturl") albumArtUrl: String = "(null)",
        @Query("t") t: String = "a",
        @Query("k") k: String = "(null)",
        @Query("h") h: String = "(null)"
    ): Observable<Unit>

    @POST("launch/633020")
    fun launchYoutubeVideo(
        @Query("url") url: String
    ): Observable<Unit>

    @POST("launch/11")
    fun requestInstallApp(
        @Query("contentId") content: String
    ): Observable<Unit>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Both values fill path segments, so action "keypress" with key "Home" posts to keypress/Home.
     */
    @POST("{action}/{key}")
    fun sendRemoteControl(
        @Path("action") action: String,
        @Path("key") key: String
    ): Observable<Unit>

    /**
     * With encoded = true Retrofit inserts the value without percent-encoding, so callers must
     * pass an already encoded character, such as "%20" for a space.
     */
    @POST("keypress/Lit_{char}")
    fun sendText(
        @Path(encoded = true, value = "char") character: String
    ): Observable<Unit>

    @GET("query/device-info")
    fun queryPLStatus(): Observable<String>

    @GET("query/apps")
    fun queryAppList(): Observable<String>

    @GET("query/media-player")
    fun queryMediaPlayer(): Observable<String>

}
