/*
 * Shows the media gallery. fetchMedia sets the shared state to Loading, picks the repository flow
 * for the requested media type and writes a Success for each list it emits, or an Error if the
 * flow fails. The UI observes mediaFlow, a debounced view of that state, rather than the mutable
 * state itself.
 */
package co.solvaza.rokuremote.views.mainView.galleryView

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.solvaza.rokuremote.objects.MediaResult
import co.solvaza.rokuremote.objects.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.MediaRepository

class GalleryViewModel(
    app: Application,
    private val mediaRepository: MediaRepository,
) : BaseViewModel(app) {
    private val mediaState: MutableStateFlow<MediaResult> =
        MutableStateFlow(MediaResult.Loading.INSTANCE)

    // Loading states are held back briefly so a fast result replaces them without flicker.
    val mediaFlow: Flow<MediaResult> = mediaState.debounce {
        // A Loading waits 100 ms and is dropped if a newer value arrives first; for example,
        // Loading followed by Success 40 ms later emits only the Success, while Success and Error
        // values pass at once.
        if (it is MediaResult.Loading) 100 else 0
    }

    fun fetchMedia(mediaType: MediaType) {
        viewModelScope.launch {
            // Resetting to Loading first lets a repeated fetch show a loading state again.
            mediaState.value = MediaResult.Loading.INSTANCE
            val flow = when (mediaType) {
                MediaType.VIDEO -> mediaRepository.getAllVideo()
                MediaType.IMAGE -> mediaRepository.getAllPhoto()
                MediaType.AUDIO -> mediaRepository.getAllAudio()
            }
            flow
                .flowOn(Dispatchers.IO)
                .catch { e -> mediaState.value = MediaResult.Error(e) }
                .collect { medias -> mediaState.value = MediaResult.Success(medias) }
        }
    }
}
