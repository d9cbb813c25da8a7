/*
 * Streams a local media file to the selected TV through an embedded HTTP server, and sends the TV
 * remote key presses. The media list and the selected index live in LiveData: fetchMedias fills
 * them from getMediaList, and playAtIndex and playPause read them to pick an item. play starts the
 * server if it is not alive, hands the item's file to the server, then asks the device to launch
 * the server's URL. It posts true and then false to the status LiveData around that work. A
 * completed cast emits a rating event on a shared flow, and onCleared stops the server and
 * disposes the current cast.
 */
package co.solvaza.rokuremote.views.mainView.castDetailView

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.MediaInfo
import co.solvaza.rokuremote.objects.MediaItem
import co.solvaza.rokuremote.objects.MediaResult
import co.solvaza.rokuremote.objects.MediaType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BooleanUtils
import unnamed.HttpServer
import unnamed.MediaRepository
import unnamed.RatingEvent
import unnamed.handleExecption
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import unnamed.runOnNewThread
import unnamed.showLog
import unnamed.showToast
import unnamed.vibrator

class FoldCastDetailViewModel(
    app: Application,
    private val myHTTPD: HttpServer,
    private val mediaRepository: MediaRepository
) : BaseViewModel(app) {
    /**
     * play resets this to false before each cast.
     */
    var currentSongIsComplete = false
    /**
     * Holds the running cast chain; play disposes the previous one first, so at most one file
     * setup and launch is kept alive through this field.
     */
    private var disposable: Disposable? = null
    /**
     * True while a file is being prepared for casting; false once the launch step starts or the
     * chain fails.
     */
    val statusTextViewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * When true, playPause recasts the selected item instead of sending the play key.
     */
    var shouldRecast = false
    val deviceManager = RokuDiscoveryManager.getInstance()
    val list: MutableLiveData<MutableList<MediaItem>> = MutableLiveData(mutableListOf())
    /**
     * Index into list; fetchMedias sets it to 0 when the requested id is not found.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * A MutableSharedFlow with no replay, so only collectors active at emit time receive each
     * rating event.
     */
    private val mutableRatingEventFlow = MutableSharedFlow<RatingEvent>()
    val ratingEventFlow = mutableRatingEventFlow.asSharedFlow()


    override fun onCleared() {
        super.onCleared()
        // Stopping the server on clear ends serving the file once the screen's model is gone.
        myHTTPD.stop()
        disposable?.dispose()
        disposable = null
    }

    fun playPause() {
        vibrator()
        if (shouldRecast) {
            playAtIndex(BooleanUtils.defaultZero(selectedIndex.value))
        } else {
            deviceManager?.selectedDevice?.run {
                // If sendRemoteControl returns null, the chain yields null and the following safe
                // call skips adding it to compositeDisposable.
                sendRemoteControl("keypress", "play")
                    ?.runOnNewThread()?.subscribe({

                    }, {

                    })
            }?.apply {
                compositeDisposable.add(this)
            }
        }
    }

    fun playAtIndex(index: Int) {
        // getOrNull turns a null list or an out-of-range index into a no-op.
        val x = list.value?.getOrNull(index)
        x?.run {
            play(this)
        }
    }

    fun play(mediaItem: MediaItem) {
        //Reset the completion flag of the current song
        currentSongIsComplete = false

        //Setup the http server
        if (!myHTTPD.isAlive) {
            try {
                myHTTPD.start()
            } catch (ex: Exception) {
                // After a failed start a toast is shown, and the cast is still attempted below.
                ex.handleExecption()
                showToast("Something wrong! Please close all other remote apps in the background.", false)
            }
        }
        //Show the loading status text view
        statusTextViewLiveData.postValue(true)

        //Play the media
        disposable?.dispose()
        // setFile runs inside the Observable body, so any throw there reaches the error callback,
        // which hides the status view.
        disposable = Observable.create<Unit> { myHTTPD.setFile(mediaItem.getMediaFile(app)); it.onNext(Unit); it.onComplete() }
            .runOnNewThread()
            .flatMap {
                // This just value is not the lambda's result; the block only hides the status view
                // and vibrates once the file is set.
                Observable.just(Unit).apply {
                    //Hide the loading status text view
                    statusTextViewLiveData.postValue(false)
                    vibrator()
                }
                val device = deviceManager?.selectedDevice
                device?.run {
                    val mediaUrl = myHTTPD.fileUrl
                    showLog("mediaUrl: $mediaUrl")
                    // The mime is the URL text after its last dot, e.g. "…/song.mp3" gives "mp3".
                    val mime = myHTTPD.fileUrl.split(".").last()
                    launchMedia(
                        MediaInfo(
                            mediaUrl,
                            mime,
                            mediaItem.mediaType,
                            mediaItem.name
                        )
                    )
                }

            }
            .subscribe({
                showLog("Done")
            }, {
                it.handleExecption()
                //Hide the loading status text view
                statusTextViewLiveData.postValue(false)
            }, {
                // emit suspends, so it is launched in viewModelScope from the completion callback.
                viewModelScope.launch {
                    mutableRatingEventFlow.emit(
                        RatingEvent(
                            "cast",
                            "cast",
                            "mainView->cast"
                        )
                    )
                }
            })
            .apply {
                if (this == null) {
                    statusTextViewLiveData.postValue(false)
                } else {
                    compositeDisposable.add(this)
                }

            }

    }

    fun getMediaList(type: MediaType): Flow<MediaResult> {
        // The when covers all three media types, each mapped to its repository flow.
        val mediaListFlow = when (type) {
            MediaType.AUDIO -> {
                mediaRepository.getAllAudio()
            }

            MediaType.VIDEO -> {
                mediaRepository.getAllVideo()
            }

            MediaType.IMAGE -> {
                mediaRepository.getAllPhoto()
            }
        }
            .flowOn(Dispatchers.IO)
            .map<_, MediaResult> {
                MediaResult.Success(it)
            }
            .catch {
                // catch sits after map, so repository or mapping errors become an Error value and
                // the flow ends.
                emit(MediaResult.Error(it))
            }
            .onStart {
                emit(MediaResult.Loading.INSTANCE)
            }
            .debounce {
                // Loading is held for 100 ms and dropped if a result arrives sooner, e.g. a list
                // ready at 40 ms shows no loading state; results pass at once.
                when (it) {
                    is MediaResult.Loading -> 100
                    else -> 0
                }
            }

        return mediaListFlow

    }

    /**
     * Example: 3,725,000 ms gives "01:02:05"; hours wrap at 24, so 25 h gives "01:00:00".
     */
    fun durationFormat(duration: Long): String? {
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(duration).toInt() % 24,
            TimeUnit.MILLISECONDS.toMinutes(duration).toInt() % 60,
            TimeUnit.MILLISECONDS.toSeconds(duration).toInt() % 60
        )
    }

    /** Loads the list of that type and selects the item with id (the first when absent). */
    suspend fun fetchMedias(type: MediaType, id: Long) {
        // Waits for the first Success or Error; first throws NoSuchElementException if the flow
        // ends with none.
        val result = getMediaList(type).first { it !is MediaResult.Loading }
        // An Error leaves an empty list.
        val medias = (result as? MediaResult.Success)?.medias.orEmpty().toMutableList()
        // Assigning value requires the main thread.
        list.value = medias
        // indexOfFirst gives -1 when absent, coerced to 0, which is also used for an empty list.
        selectedIndex.value = medias.indexOfFirst { it.id == id }.coerceAtLeast(0)
    }

    /**
     * ECP has no seek: the TV's player is moved toward the position (ms) by a Fwd or Rev key,
     * whichever side of the position it reports the target lies on.
     */
    fun seek(position: Int) {
        // Without a selected device nothing is sent.
        val device = deviceManager?.selectedDevice ?: return
        device.queryMediaPlayerStatus()?.flatMap { status ->
            val key = if (position < (status.position.toIntOrNull() ?: 0)) "Rev" else "Fwd"
            // A null key observable becomes empty so flatMap always gets a source.
            device.sendRemoteControl("keypress", key) ?: Observable.empty()
        }?.subscribe({ }, { it.handleExecption() })?.let { compositeDisposable.add(it) }
    }

    /** Play/pause on the TV: its play key toggles. */
    fun pause() = playPause()

    /** Nothing of this model updates the progress on its own; the status poll drives the screen. */
    fun stopUpdateProcessJob() {
    }
}
