package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.views.LauncherActivityView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LauncherActivityView.initVideo(path: String, function: () -> Unit) {
    exoPlayer = ExoPlayer.Builder(this).build()
    withContext(Dispatchers.Main) {
        exoPlayer?.let { player ->
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // Runs on every change into STATE_READY, not only the first, so the
                        // callback can fire again after rebuffering.
                        function.invoke()
                    }
                    super.onPlaybackStateChanged(playbackState)
                }
            })
            // Attach ExoPlayer to PlayerView
            findViewById<PlayerView>(R.id.introVideo).player = player

            // Create a media item from the given path
            val mediaItem = MediaItem.fromUri(path)

            // Set the media item to ExoPlayer
            player.setMediaItem(mediaItem)

            // Play from the start on a loop and prepare the ExoPlayer
            player.playWhenReady = true
            player.seekTo(0, 0L)
            player.repeatMode = Player.REPEAT_MODE_ONE
            // Prepared last so the media item, start position and repeat mode are already set when
            // loading begins.
            player.prepare()
        }

    }
}
