package unnamed

import co.solvaza.rokuremote.objects.MediaItem
import kotlinx.coroutines.flow.Flow

/** The phone's photos, videos and songs from its media store. */
interface MediaRepository {
    fun getAllAudio(): Flow<List<MediaItem>>

    fun getAllPhoto(): Flow<List<MediaItem>>

    fun getAllVideo(): Flow<List<MediaItem>>
}
