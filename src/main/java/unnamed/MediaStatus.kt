package unnamed

/**
 * The TV's media player state as read from `query/media-player` (also named PlayerStatus,
 * StatusResult and MediaPlayerStatus); every field is the attribute's text, "" when absent.
 */
class MediaStatus {
    var error = ""
    var state = ""
    var decoderState = ""
    var bandWidth = ""
    var pluginId = ""
    var pluginName = ""
    var audio = ""
    var captions = ""
    var container = ""
    var drm = ""
    var video = ""
    var position = ""
    var duration = ""
}
