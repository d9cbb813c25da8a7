/*
 * Backs a media cast screen. It loads photo, video or audio lists as a stream of loading, success
 * and error states. A chosen item is served through the local HTTP server, and the selected Roku
 * device is told to launch its URL. Play/pause, seek and home go to the device as keypresses.
 * `refreshData` fills `list` and `selectedIndex`, which `playAtIndex`, `playPause`, `callNext` and
 * `callPrevious` then read. Status events from RxBus keep `lastPosition` current for `seekTo`.
 */
package co.solvaza.rokuremote.views.mainView.castDetailView

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.management.RokuMediaStatus
import co.solvaza.rokuremote.objects.MediaInfo
import co.solvaza.rokuremote.objects.MediaItem
import co.solvaza.rokuremote.objects.MediaResult
import co.solvaza.rokuremote.objects.MediaType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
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
import unnamed.HttpServer
import unnamed.MediaRepository
import unnamed.RatingEvent
import unnamed.RemoteKeys as RokuKeys
import unnamed.handleExecption
import unnamed.runOnNewThread
import unnamed.showLog
import unnamed.showToast
import unnamed.vibrator
import java.util.concurrent.TimeUnit

class CastDetailViewModel(app: Application, private val myHTTPD: HttpServer, private val mediaRepository: MediaRepository) :
    BaseViewModel(app) {
    /**
     * Holds the current play chain, so each new `play` disposes the previous one before starting
     * its own.
     */
    private var disposable: Disposable? = null
    var currentSongIsComplete = false
    var shouldRecast = false
    /**
     * Position in `list` of the item to cast; `playPause` replays it when `shouldRecast` is set.
     */
    var selectedIndex: Int = 0
    val statusTextViewLiveData = MutableLiveData<Boolean>()

    /**
     * Every device call below goes through `?.`, so with no manager or no selected device nothing
     * is sent.
     */
    val deviceManager = RokuDiscoveryManager.getInstance()
    val list = mutableListOf<MediaItem>()

    private val ratingEventSource = MutableSharedFlow<RatingEvent>()
    val ratingEventFlow = ratingEventSource.asSharedFlow()
    /**
     * For example, 3,725,000 ms gives 1 h 2 min 5 s, shown as "01:02:05"; hours wrap at 24, so 25
     * hours shows "01".
     */
    fun durationFormat(duration: Long): String {
        val hms = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(duration).toInt() % 24,
            TimeUnit.MILLISECONDS.toMinutes(duration).toInt() % 60,
            TimeUnit.MILLISECONDS.toSeconds(duration).toInt() % 60
        )
        return hms
    }
    /**
     * Emits `Loading` first, then `Success` with the repository list, or `Error` if the repository
     * flow throws. The debounce holds `Loading` for 100 ms and drops it if a result arrives
     * sooner; results pass at once.
     */
    fun getMediaList(type: MediaType): Flow<MediaResult> {
        val listFlow = when (type) {
            MediaType.IMAGE -> mediaRepository.getAllPhoto()
            MediaType.VIDEO -> mediaRepository.getAllVideo()
            MediaType.AUDIO -> mediaRepository.getAllAudio()
        }
        return listFlow  .flowOn(Dispatchers.IO)
            .map<_, MediaResult>{MediaResult.Success(it)}
            .catch {
                emit(MediaResult.Error(it))
            }
            .onStart {
                emit(MediaResult.Loading.INSTANCE)
            }
            .debounce { loadingState ->
                if (loadingState is MediaResult.Loading) {
                    100L
                } else {
                    0L
                }
            }
    }

    /**
     * Stops the server and the play chain, then sends a home keypress to the device; that
     * subscription joins `compositeDisposable`.
     */
    override fun onCleared() {
        super.onCleared()
        myHTTPD.stop()
        disposable?.dispose()
        disposable = null
        var ld: Disposable? = null
        deviceManager?.selectedDevice?.sendRemoteControl(
            "keypress",
            RokuKeys.home
        )?.runOnNewThread()
            ?.subscribe({ }, { }, { })?.let {
                ld = it
            }
        ld?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * If the server is not running, it is started, and a start failure only shows a toast before
     * casting goes on. The busy flag is posted true until the file is set on a new thread, and the
     * launch then uses the server's file URL.
     */
    fun play(mediaItem: MediaItem) {
        currentSongIsComplete = false
        if (!myHTTPD.isAlive) {
            try {
                myHTTPD.start()
            } catch (e: Exception) {
                handleExecption(e)
                showToast("Something wrong! Please close all other remote apps in the background.", false)
            }
        }
        statusTextViewLiveData.postValue(true)
        disposable?.dispose()
        disposable = Observable.create<Unit> {
            myHTTPD.setFile(mediaItem.getMediaFile(app)); it.onNext(Unit); it.onComplete()
        }
            .runOnNewThread()
            .flatMap {
                Observable.just(Unit)
                statusTextViewLiveData.postValue(false)
                vibrator(this)
                deviceManager?.selectedDevice?.let { device ->
                    val mediaUrl = myHTTPD.fileUrl
                    showLog("mediaUrl: $mediaUrl")
                    // The extension is the text after the last dot of the URL, as "mp3" for
                    // "music/song.mp3".
                    val extension = myHTTPD.fileUrl.split(".").last()
                    device.launchMedia(MediaInfo(mediaUrl, extension, mediaItem.mediaType, mediaItem.name))
                }
            }
            ?.subscribe({
                showLog("Done")
            }, {
                handleExecption(it)
                statusTextViewLiveData.postValue(false)
            }, {
                // Report the finished cast to the rating flow
                viewModelScope.launch {
                    ratingEventSource.emit(RatingEvent("cast", "cast", "mainView->cast"))
                }
            })
        if (disposable == null) {
            statusTextViewLiveData.postValue(false)
        }
        disposable?.let(compositeDisposable::add)
    }
    fun playAtIndex(index: Int) {
        // An index outside `list` returns without casting.
        val item = list.getOrNull(index) ?: return
        play(item)
    }

    fun playPause() {
        var ld: Disposable? = null
        vibrator(this)
        // With `shouldRecast` set, the selected item is cast again instead of toggling playback.
        if (shouldRecast)
            playAtIndex(selectedIndex)
        else {
            deviceManager?.selectedDevice?.sendRemoteControl(
                "keypress",
                "play"
            )?.runOnNewThread()
                ?.subscribe({ }, { })?.let {
                    ld = it
                }
            ld?.let {
                compositeDisposable.add(it)
            }
        }
    }

    /** Loads the list of that type and selects the item with selectedId (the first when absent). */
    suspend fun refreshData(type: MediaType, selectedId: Long) {
        // Waits for the first state after `Loading`. On `Error`, `list` stays empty and
        // `selectedIndex` becomes 0.
        val result = getMediaList(type).first { it !is MediaResult.Loading }
        list.clear()
        if (result is MediaResult.Success) list.addAll(result.medias)
        // An id not in the list gives -1 from `indexOfFirst`, coerced to 0.
        selectedIndex = list.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
    }

    /** The TV's position (ms) at the last status poll, the one the screen shows. */
    var lastPosition = 0
        private set

    init {
        // A position that is not a number sets `lastPosition` to 0.
        RxBus.publisher.ofType(RokuMediaStatus::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe { lastPosition = it.mediaStatus.position.toIntOrNull() ?: 0 }.let(compositeDisposable::add)
    }

    /**
     * ECP has no seek: the TV's player is moved toward the position (ms) by a Fwd or Rev key,
     * whichever side of the last polled position the target lies on.
     */
    fun seekTo(position: Int) {
        // A target equal to `lastPosition` sends Fwd. Each call sends a single key, so the player
        // moves one step toward the target and not to it exactly.
        val key = if (position < lastPosition) "Rev" else "Fwd"
        deviceManager?.selectedDevice?.sendRemoteControl("keypress", key)?.runOnNewThread()
            ?.subscribe({ }, { handleExecption(it) })?.let { compositeDisposable.add(it) }
    }

    fun callToggleState() = playPause()

    /** The index of the next item of the list, from the last back to the first. */
    fun callNext() = if (list.isEmpty()) 0 else (selectedIndex + 1) % list.size

    /** The index of the previous item of the list, from the first back to the last. */
    fun callPrevious() = if (list.isEmpty()) 0 else (selectedIndex - 1 + list.size) % list.size
}
