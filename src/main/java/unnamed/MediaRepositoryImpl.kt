/*
 * Serves audio, photo and video lists as flows, keeping an in-memory copy per type so a later
 * collection gets the previous result before the new query finishes. Each collection reruns its
 * query, and the loaded flags decide whether a cached emission comes first.
 */
package unnamed

import android.app.Application

import co.solvaza.rokuremote.objects.MediaItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.internal.toImmutableList

class MediaRepositoryImpl(private val application: Application) : MediaRepository {
    // Cached media lists per type, filled on first load
    private val audioItems = mutableListOf<MediaItem>()
    private val videoItems = mutableListOf<MediaItem>()
    private val photoItems = mutableListOf<MediaItem>()

    /**
     * Set only after a query returns, so if the first query throws, the next collection emits no
     * cached list.
     */
    private var audioLoaded = false
    private var videoLoaded = false
    private var photoLoaded = false


    // Emits the cached list first (if any), then reloads and emits the fresh list
    override fun getAllAudio(): Flow<List<MediaItem>> = flow {
        if (audioLoaded)
            emit(audioItems.toImmutableList())
        // Runs on every collection, so a collector with a cached list still gets a second, fresh
        // emission.
        val audioList = MediaItem.getAudioList(application)
        audioItems.clear()
        audioItems.addAll(audioList)
        audioLoaded = true
        // An empty result still sets the flag, so the next collection first emits an empty cached
        // list.
        emit(audioItems.toImmutableList())
    }

    override fun getAllPhoto(): Flow<List<MediaItem>> = flow {
        if (photoLoaded)
            emit(photoItems.toImmutableList())
        val photoList = MediaItem.getPhotoList(application)
        photoItems.clear()
        photoItems.addAll(photoList)
        photoLoaded = true
        emit(photoItems.toImmutableList())
    }

    override fun getAllVideo(): Flow<List<MediaItem>> = flow {
        if (videoLoaded)
            emit(videoItems.toMutableList())
        val videoList = MediaItem.getVideoList(application)
        videoItems.clear()
        videoItems.addAll(videoList)
        videoLoaded = true
        emit(videoItems.toImmutableList())
    }
}
