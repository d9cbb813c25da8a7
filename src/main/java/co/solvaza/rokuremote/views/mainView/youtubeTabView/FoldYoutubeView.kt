package co.solvaza.rokuremote.views.mainView.youtubeTabView

fun getVideoID(url: String): String {
    // "x?video_id=ab&type=content" gives "ab"; without the key the whole url is returned.
    val afterVideo = url.substringAfter("video_id=")
    val beforeType = afterVideo.substringBefore("&")
    return beforeType
}

fun hasVideoID(url: String): Boolean {
    return url.contains("video_id=") && url.contains("type=content")
}
