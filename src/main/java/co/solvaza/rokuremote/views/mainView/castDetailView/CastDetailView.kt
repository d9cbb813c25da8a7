/*
 * Shows the local media of one type (image, audio or video) as a gallery, casts the chosen item
 * through the view model and provides playback controls for it. setupView reads the arguments,
 * wires the listeners and calls refreshMedia. refreshMedia asks for permission and then calls
 * fetchMedias, which loads the list and hands off to showSelectedMedia to display and play the
 * chosen item. When a remote config flag is on, MediaStatus events from RxBus drive the seek bar,
 * the play or pause icon and auto advance. Most user actions first pass
 * quotaManager.onEvent("cast"); a refusal often switches auto play off.
 */
package co.solvaza.rokuremote.views.mainView.castDetailView

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel
import co.solvaza.rokuremote.views.mainView.mainActivity.TabType
import com.andexert.library.RippleView
import com.bumptech.glide.Glide
import com.rey.material.widget.ProgressView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import unnamed.AdsManager2
import unnamed.ClientRatingManager
import unnamed.GalleryAdapter
import co.solvaza.rokuremote.management.RokuMediaStatus as MediaStatusEvent
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.checkTedPermission
import unnamed.defaultZero
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.requirePermission
import unnamed.setVisibleView
import unnamed.showInvalidBitRate
import unnamed.showLog
import unnamed.videoHasSound

@AndroidEntryPoint
class CastDetailView : Hilt_CastDetailView() {
    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * Caches views by resource id for the current view hierarchy; it is cleared in onDestroyView
     * so views from a destroyed layout are not handed out later.
     */
    private val viewCache3 = mutableMapOf<Int, View?>()
    private fun getViewFromView3(id: Int): View? {
        // Returns the cached view, or else looks it up in the fragment's current view. The result
        // is stored only when it was found, so a missing id or a null root view gives null and is
        // looked up again on the next call.
        return viewCache3[id] ?: view?.findViewById<View>(id)?.also { viewCache3[id] = it }
    }

    override fun getLayoutResourceId(): Int = R.layout.cast_detail_fragment_view

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog that showSelectedMedia opens for a video without sound, and drops
        // the reference so it does not outlive the fragment.
        invalidBitRateDialog?.dismiss()
        invalidBitRateDialog = null
    }

    override fun onDestroyView() {
        // Unregisters from RxBus while the view still exists, then empties the view cache, whose
        // entries belong to the view being torn down.
        RxBus.unRegister(this)
        super.onDestroyView()
        viewCache3.clear()
    }

    /**
     * Fragment-scoped state used by every control here: the media list, selectedIndex,
     * shouldRecast, currentSongIsComplete and the play, seek and format calls.
     */
    val mViewModel by viewModels<CastDetailViewModel>()
    /**
     * Shared with the activity: forceCastData brings in a type and id pair, while
     * saveCurrentTabType and saveSelectedMediaId report back to it.
     */
    val activityViewModel by activityViewModels<MainActivityViewModel>()
    var adapter: GalleryAdapter? = null
        private set
    /**
     * Only changed on video stop events. A stop that triggers autoPlay sets it to true, so the
     * next stop clears it instead of advancing a second time.
     */
    var isPlaying: Boolean = false

    @Inject
    lateinit var adsManager: AdsManager2
    /**
     * Set to true only by a recast status whose state is "play"; a video stop event auto advances
     * only after that has happened.
     */
    var isStartedPlay: Boolean = false

    @Inject
    lateinit var quotaManager: QuotaManager
    var mediaType: MediaType = MediaType.IMAGE
        private set
    private var selectedId: Long = 0

    @Inject
    lateinit var mySharePreference: MySharePreference
    /**
     * Last nonzero audio position seen in play events; an unchanged position is taken as the sign
     * that the track has stopped moving.
     */
    private var lastSongPosition: Int = 0
    /**
     * Counts play events in a row that report the same position. With maxRepeat 2, five events at
     * 120 give: set, 1, 2, 3, and the fifth calls autoPlay because 3 > 2.
     */
    private var songRepeatCount: Int = 0
    private var maxRepeat: Int = 2

    @Inject
    lateinit var appManager: RemoteConfig2
    /**
     * Job of the latest fetchMedias; it is cancelled before a new fetch so that an older load
     * cannot overwrite the newer selection.
     */
    private var locationStatusJob: Job? = null
    /**
     * Read once in setupView. It decides whether the status subscription is made and whether the
     * auto play switch and its title are shown.
     */
    private var autoUpdateRokuServerStatus: Boolean = false
    private var invalidBitRateDialog: AlertDialog? = null
    /**
     * True while the user drags the seek bar thumb. During that time status events do not move the
     * progress bar or change shouldRecast.
     */
    private var isSeekBarTracking: Boolean = false

    @Inject
    lateinit var ratingManager: ClientRatingManager
    override fun setupView(binding: ViewDataBinding?, bundle: Bundle?) {
        // A missing argument becomes 0 through defaultZero.
        selectedId = arguments?.getLong("selectedId").defaultZero()
        mediaType = MediaType.fromName(arguments?.getString("type") ?: "")

        // Rating events are collected only while the view is at least started. An event that
        // arrives with no activity attached is skipped instead of passing a null activity to the
        // manager.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.ratingEventFlow.collect {
                activity?:return@collect
                ratingManager.onEvent(it.type, activity!!, it.pageName, it.flow)
            }
        }
        // A non-null pair moves the activity to the matching cast tab and reloads the media. The
        // local selectedId shadows the field, so the field keeps the value from the arguments.
        activityViewModel.forceCastData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val (type, selectedId) = it
            when (MediaType.fromValue(type)) {
                MediaType.AUDIO -> {
                    activityViewModel.saveCurrentTabType.postValue(TabType.CAST_MUSIC.type)
                }

                MediaType.IMAGE -> {
                    activityViewModel.saveCurrentTabType.postValue(TabType.CAST_IMAGE.type)
                }

                MediaType.VIDEO -> {
                    activityViewModel.saveCurrentTabType.postValue(TabType.CAST_VIDEO.type)
                }
            }
            refreshMedia(MediaType.fromValue(type), selectedId)
        }
        // Only the exact string "true" turns on status tracking; any other value leaves it off.
        autoUpdateRokuServerStatus = RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true"

        getViewFromView3(R.id.galleryTitle)?.let {
            // Check if the view is an instance of TextView
            (it as? TextView)?.apply {
                // Set the text to the TextView
                text = mediaType.name
            }
        }
        // The adapter is built over the view model's list, and item taps go to selectIndex, so the
        // quota check applies to them.
        adapter = GalleryAdapter(mViewModel.list)
        adapter?.setRecycleView(getViewFromView3(R.id.galleryDetailListView) as RecyclerView)

        // Change animations are turned off on the list so that redrawing the selected row when
        // setSelectedPosition runs does not play a change animation.
        val itemAnimator = getViewFromView3(R.id.galleryDetailListView) as RecyclerView
        (itemAnimator.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        adapter?.onItemClick = { position, _ ->
            selectIndex(position)
        }

        // Back button click handler
        (getViewFromView3(R.id.backButton) as? RippleView)?.setOnClickListener {
            activity?.onBackPressed()
        }
        (getViewFromView3(R.id.nextButton) as AppCompatImageButton).setOnClickListener {
            playNext()
        }
        (getViewFromView3(R.id.previousButton) as AppCompatImageButton).setOnClickListener {
            playPrevious()
        }
        (getViewFromView3(R.id.fastForwardButton) as? RippleView)?.setOnClickListener {
            // Jumps forward 10 seek bar units, capped at the maximum. Example: progress 50 with
            // max 100 seeks to 60; progress 95 fails 95 < 90 and seeks to 100.
            if (quotaManager.onEvent("cast")) {
                (getViewFromView3(R.id.seekbar) as? SeekBar)?.let {
                    val progress = it.progress
                    val max = it.max
                    if (progress < max - 10) {
                        mViewModel.seekTo(progress + 10)
                    } else {
                        mViewModel.seekTo(max)
                    }
                }
            } else {
                (getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).isChecked = false
            }
        }
        (getViewFromView3(R.id.skipToStartButton) as? RippleView)?.setOnClickListener {
            // Jumps back 10 units with a floor of 0. Example: progress 30 seeks to 20; progress 7
            // seeks to 0.
            if (quotaManager.onEvent("cast")) {
                (getViewFromView3(R.id.seekbar) as? SeekBar)?.let {
                    val progress = it.progress
                    if (progress > 10) {
                        mViewModel.seekTo(progress - 10)
                    } else {
                        mViewModel.seekTo(0)
                    }
                }
            } else {
                (getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).isChecked = false
            }
        }
        (getViewFromView3(R.id.seekbar) as? SeekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // Empty block for progress change
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops recasting while the thumb is held, so incoming status does not fight the
                // drag.
                isSeekBarTracking = true
                mViewModel.shouldRecast = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeekBarTracking = false
                // Releasing the thumb restores recasting. Only video seeks to the released
                // position; for audio the drag just snaps back on the next status event.
                mViewModel.shouldRecast = true
                if (mediaType == MediaType.VIDEO) {
                    mViewModel.seekTo(seekBar?.progress ?: 0)
                }
            }
        })
        (getViewFromView3(R.id.playPauseButton) as RippleView).setOnClickListener {
            // Play and pause cost one quota event; a refusal switches auto play off.
            if (quotaManager.onEvent("cast")) {
                mViewModel.playPause()
            } else {
                (getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).isChecked = false
            }
        }
        // First load, using the media type and id from the arguments.
        refreshMedia(mediaType, selectedId)
        // The spinning loading image is visible and rotating only while this flag is true, and it
        // is stopped and hidden when the flag is false.
        mViewModel.statusTextViewLiveData.observe(viewLifecycleOwner) {

            (getViewFromView3(R.id.loadingImageView) as AppImageView).visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                refreshAnimation()
            } else {
                (getViewFromView3(R.id.loadingImageView) as AppImageView).clearAnimation()
            }
        }
        (getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).isChecked = mySharePreference.previousAutoVideo
        (getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).setOnCheckedChangeListener { _, isChecked ->
            mySharePreference.previousAutoVideo = isChecked
        }
        (getViewFromView3(R.id.seekbar) as? SeekBar)?.visibility = View.INVISIBLE
        (getViewFromView3(R.id.currentPositionTextView) as? TextView)?.visibility = View.INVISIBLE
        (getViewFromView3(R.id.totalPositionTextView) as? TextView)?.visibility = View.INVISIBLE
        // The status subscription is made only when the remote flag is on, so without it the seek
        // bar and its labels stay hidden from the lines above.
        if (autoUpdateRokuServerStatus) {
            // One CompositeDisposable is kept per viewUUID; an existing one is reused and the new
            // subscription is added to it.
            if (RxBus.tracking[viewUUID] == null) {
                RxBus.tracking[viewUUID] = CompositeDisposable()
            }
            "Rxbus, New event listener: $viewUUID".showLog()
            // Filters the bus to MediaStatus events and handles them on the main thread, because
            // every branch updates views.
            RxBus.tracking[viewUUID]?.add(RxBus.publisher
                .ofType(MediaStatusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A status whose pluginId equals this constant counts as a recast;
                    // shouldRecast is set to its inverse on every event except while the thumb
                    // is dragged.
                    val isRecast = it.mediaStatus.pluginId == "15985"
                    if (!isSeekBarTracking) {
                        mViewModel.shouldRecast = !isRecast
                    }
                    // The seek bar and time labels appear only when both duration and position are
                    // present. Values that are not numbers fall back to 0 for the bar maximum, the
                    // progress and the formatted times.
                    if (it.mediaStatus.duration.isNotEmpty() && it.mediaStatus.position.isNotEmpty() && mediaType != MediaType.IMAGE) {
                        (getViewFromView3(R.id.seekbar) as? SeekBar)?.visibility =
                            if (mediaType == MediaType.IMAGE) View.INVISIBLE else View.VISIBLE
                        (getViewFromView3(R.id.currentPositionTextView) as? TextView)?.visibility =
                            if (mediaType == MediaType.IMAGE) View.INVISIBLE else View.VISIBLE
                        (getViewFromView3(R.id.totalPositionTextView) as? TextView)?.visibility =
                            if (mediaType != MediaType.IMAGE) View.VISIBLE else View.INVISIBLE

                        (getViewFromView3(R.id.seekbar) as? SeekBar)?.max =
                            it.mediaStatus.duration.toIntOrNull() ?: 0
                        // The progress is not overwritten during a drag, so the thumb stays under
                        // the user's finger.
                        if (!isSeekBarTracking) {
                            (getViewFromView3(R.id.seekbar) as? SeekBar)?.progress =
                                it.mediaStatus.position.toIntOrNull() ?: 0
                        }
                        (getViewFromView3(R.id.currentPositionTextView) as? TextView)?.text =
                            mViewModel.durationFormat(it.mediaStatus.position.toLongOrNull() ?: 0)
                        (getViewFromView3(R.id.totalPositionTextView) as? TextView)?.text =
                            mViewModel.durationFormat(it.mediaStatus.duration.toLongOrNull() ?: 0)
                    } else {
                        (getViewFromView3(R.id.seekbar) as? SeekBar)?.visibility = View.INVISIBLE
                        (getViewFromView3(R.id.currentPositionTextView) as? TextView)?.visibility = View.INVISIBLE
                        (getViewFromView3(R.id.totalPositionTextView) as? TextView)?.visibility = View.INVISIBLE
                    }
                    // Only a playing recast status counts as a real start of playback; other
                    // states fall through to the play icon.
                    if (it.mediaStatus.state == "play" && isRecast) {
                        isStartedPlay = true
                        // Image and video always show the pause icon while playing.
                        if (mediaType != MediaType.AUDIO) {
                            (getViewFromView3(R.id.playButtonIcon) as AppImageView).setImageResource(R.drawable.ic_rc_button_pause)
                        } else {
                            // Audio shows the play icon once the track is marked complete, even
                            // though the device still reports "play".
                            if (mViewModel.currentSongIsComplete) {
                                (getViewFromView3(R.id.playButtonIcon) as AppImageView).setImageResource(R.drawable.ic_rc_button_play)
                            } else {
                                (getViewFromView3(R.id.playButtonIcon) as AppImageView).setImageResource(R.drawable.ic_rc_button_pause)
                            }
                            // A nonzero position repeated in a row means the track has stopped
                            // moving. With auto play on, it advances after more than maxRepeat
                            // repeats; otherwise the track is marked complete.
                            if (lastSongPosition != 0 && lastSongPosition == it.mediaStatus.position.toIntOrNull()) {
                                if ((getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).isChecked) {
                                    if (songRepeatCount > maxRepeat) {
                                        // lastSongPosition is reset to 0 so the next event starts
                                        // counting again from the else branch.
                                        lastSongPosition = 0
                                        autoPlay()
                                    } else {
                                        songRepeatCount++
                                    }
                                } else {
                                    mViewModel.currentSongIsComplete = true
                                }
                            } else {
                                // The position changed, so the repeat count restarts from this new
                                // position.
                                songRepeatCount = 0
                                lastSongPosition = it.mediaStatus.position.toIntOrNull() ?: 0
                            }
                        }
                    } else if (it.mediaStatus.state == "stop") {
                        (getViewFromView3(R.id.playButtonIcon) as AppImageView).setImageResource(R.drawable.ic_rc_button_play)
                        // A video stop advances only when the list is not empty, playback has
                        // started, this is not a repeat of the stop that advanced and the status
                        // counts as a recast.
                        if (mediaType == MediaType.VIDEO) {
                            if (mViewModel.list.isNotEmpty() && !isPlaying && isStartedPlay && isRecast) {
                                isPlaying = true
                                autoPlay()
                            } else {
                                isPlaying = false
                            }
                        }
                    } else {
                        (getViewFromView3(R.id.playButtonIcon) as AppImageView).setImageResource(R.drawable.ic_rc_button_play)
                    }
                }
            )
        }
    }

    // Moves on to the next item (wrapping around) when auto play is switched on
    private fun autoPlay() {
        // Advances only while the switch is on, wrapping from the last item to the first. Example:
        // with size 5, index 4 goes to 0 and index 2 goes to 3. It goes through selectIndex, so it
        // also uses quota.
        if ((getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).isChecked && mViewModel.list.isNotEmpty()) {
            selectIndex(
                if (mViewModel.selectedIndex == mViewModel.list.size - 1) 0 else mViewModel.selectedIndex + 1
            )
        }
    }

    private fun fetchMedias(type: MediaType, selectedId: Long) {
        locationStatusJob?.cancel()
        // Runs on the fragment's lifecycleScope, starting once the fragment is started.
        // selectedIndex is read only after refreshData, so it reflects the loaded list.
        locationStatusJob = lifecycleScope.launchWhenStarted {
            showLoadingMedias()
            mViewModel.refreshData(type, selectedId)
            hideLoadingMedias()
            adapter?.setSelectedPosition(mViewModel.selectedIndex)
            showSelectedMedia()
        }
    }

    /**
     * Hides the progress stub through the setVisibleView helper, passing the progress view to it.
     */
    private fun hideLoadingMedias() {
        (getViewFromView3(R.id.progressStub) as? ViewStub)?.setVisibleView(
            false, getViewFromView3(R.id.progressView) as ProgressView?
        )
    }

    /**
     * Shows the progress stub through the same helper while the media list is loading.
     */
    private fun showLoadingMedias() {
        (getViewFromView3(R.id.progressStub) as? ViewStub)?.setVisibleView(
            true, getViewFromView3(R.id.progressView) as ProgressView?
        )
    }

    /**
     * On a quota refusal it keeps the current index and turns the switch off; the switch listener
     * then also saves false to previousAutoVideo.
     */
    fun selectIndex(position: Int) {
        if (quotaManager.onEvent("cast")) {
            mViewModel.selectedIndex = position
            showSelectedMedia()
        } else {
            (getViewFromView3(R.id.autoPlaySwitch) as SwitchCompat).isChecked = false
        }
    }

    fun showSelectedMedia() {
        adapter?.setSelectedPosition(mViewModel.selectedIndex)
        (getViewFromView3(R.id.selectedFileName) as AppCompatTextView).text = getString(R.string.refreshing)
        val selectedMediaItem = mViewModel.list.getOrNull(mViewModel.selectedIndex) ?: return
        val picasso = Glide.with(this)
        // Audio items show a fixed audio icon, while other items load their file path and are
        // fitted to the preview.
        val rsBuilder =
            if (selectedMediaItem.mediaType == MediaType.AUDIO) picasso.load(R.drawable.ic_audio_file_1)
            else picasso.load(selectedMediaItem.path)
        rsBuilder.fitCenter().into((getViewFromView3(R.id.selectedImageView) as AppCompatImageView))
        (getViewFromView3(R.id.selectedFileName) as AppCompatTextView).text = selectedMediaItem.name
        (getViewFromView3(R.id.galleryDetailListView) as RecyclerView).post {
            refreshAnimation()
        }
        // Takes the type from the item itself. The seek handler and status events then act on this
        // type, not the one from the arguments.
        mediaType = selectedMediaItem.mediaType
        updateControlsVisibility(selectedMediaItem.mediaType)
        activityViewModel.saveSelectedMediaId.postValue(selectedMediaItem.id)
        // Without a context nothing is played, although the preview and the saved id were already
        // updated.
        val context = context ?: return
        if (mediaType == MediaType.VIDEO) {
            // A video for which videoHasSound returns false shows the invalid bit rate dialog and
            // is not played.
            if (!selectedMediaItem.path.videoHasSound(context)) {
                invalidBitRateDialog = context.showInvalidBitRate()
            } else {
                mViewModel.play(
                    selectedMediaItem
                )
            }
        } else {
            mViewModel.play(
                selectedMediaItem
            )
        }
    }

    /**
     * Moves to the next item with wraparound. Example: size 3 and index 2 gives (2+1)%3 = 0. An
     * empty list returns before any quota is used.
     */
    fun playNext() {

        val size = mViewModel.list.size
        if (size == 0) {
            return
        }
        if (quotaManager.onEvent("cast")) {
            mViewModel.selectedIndex = (mViewModel.selectedIndex + 1) % size
            showSelectedMedia()
        }
    }

    /**
     * Moves back one item, wrapping from the first item to the last. Example: index 0 with size 3
     * gives 2. Unlike selectIndex, a quota refusal leaves the switch as it is.
     */
    fun playPrevious() {
        if (quotaManager.onEvent("cast")) {
            val newIndex = mViewModel.selectedIndex - 1
            mViewModel.selectedIndex = if (newIndex < 0) mViewModel.list.size - 1 else newIndex
            showSelectedMedia()
        }
    }


    fun updateControlsVisibility(mediaType: MediaType) {
        // Images hide all playback controls with GONE, except the seek bar, which is INVISIBLE and
        // so keeps its space in the layout.
        if (mediaType == MediaType.IMAGE) {

            (getViewFromView3(R.id.fastForwardButton) as? RippleView)?.visibility = View.GONE
            (getViewFromView3(R.id.skipToStartButton) as? RippleView)?.visibility = View.GONE
            (getViewFromView3(R.id.seekbar) as? SeekBar)?.visibility = View.INVISIBLE
            (getViewFromView3(R.id.currentPositionTextView) as? TextView)?.visibility = View.GONE
            (getViewFromView3(R.id.totalPositionTextView) as? TextView)?.visibility = View.GONE
            (getViewFromView3(R.id.playPauseButton) as? RippleView)?.visibility = View.GONE
            (getViewFromView3(R.id.autoPlaySwitch) as? SwitchCompat)?.visibility = View.GONE
            (getViewFromView3(R.id.autoPlayTitle) as? TextView)?.visibility = View.GONE
        } else {
            (getViewFromView3(R.id.fastForwardButton) as? RippleView)?.visibility = View.VISIBLE
            (getViewFromView3(R.id.skipToStartButton) as? RippleView)?.visibility = View.VISIBLE
            (getViewFromView3(R.id.seekbar) as? SeekBar)?.visibility = View.VISIBLE
            (getViewFromView3(R.id.currentPositionTextView) as? TextView)?.visibility = View.VISIBLE
            (getViewFromView3(R.id.totalPositionTextView) as? TextView)?.visibility = View.VISIBLE
            (getViewFromView3(R.id.playPauseButton) as? RippleView)?.visibility = View.VISIBLE
            (getViewFromView3(R.id.autoPlaySwitch) as? SwitchCompat)?.visibility =
                if (autoUpdateRokuServerStatus) View.VISIBLE else View.GONE
            (getViewFromView3(R.id.autoPlayTitle) as? TextView)?.visibility =
                if (autoUpdateRokuServerStatus) View.VISIBLE else View.GONE
        }
    }

    /**
     * Resets the loading image and the controls for the given type, then fetches media once the
     * type's permission is granted. If permission is denied, it leaves the screen.
     */
    fun refreshMedia(
        code: MediaType, selectedId: Long
    ) {
        (getViewFromView3(R.id.loadingImageView) as AppImageView).visibility = View.GONE
        updateControlsVisibility(code)
        checkTedPermission({
            fetchMedias(code, selectedId)
        }, {
            activity?.onBackPressed()
        }, code.requirePermission)

        // Shows a placeholder icon for the type right away, before fetchMedias and
        // showSelectedMedia replace it with the selected item.
        when (code) {
            MediaType.VIDEO -> {
                (getViewFromView3(R.id.selectedImageView) as AppCompatImageView).setImageResource(R.drawable.ic_video_file_1)
                (getViewFromView3(R.id.autoPlaySwitch) as? SwitchCompat)?.visibility =
                    if (autoUpdateRokuServerStatus) View.VISIBLE else View.GONE
                (getViewFromView3(R.id.autoPlayTitle) as? AppCompatTextView)?.visibility =
                    if (autoUpdateRokuServerStatus) View.VISIBLE else View.GONE
            }

            MediaType.IMAGE -> {
                (getViewFromView3(R.id.selectedImageView) as AppCompatImageView).setImageResource(R.drawable.ic_image_file_1)
                (getViewFromView3(R.id.autoPlaySwitch) as? SwitchCompat)?.visibility = View.GONE
                (getViewFromView3(R.id.autoPlayTitle) as? AppCompatTextView)?.visibility = View.GONE
            }

            MediaType.AUDIO -> {
                (getViewFromView3(R.id.selectedImageView) as AppCompatImageView).setImageResource(R.drawable.ic_audio_file_1)
                (getViewFromView3(R.id.autoPlaySwitch) as? SwitchCompat)?.visibility =
                    if (autoUpdateRokuServerStatus) View.VISIBLE else View.GONE
                (getViewFromView3(R.id.autoPlayTitle) as? AppCompatTextView)?.visibility =
                    if (autoUpdateRokuServerStatus) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Posted on the image so it starts after layout. It spins the image around its centre, one
     * turn per second, until clearAnimation is called in the statusTextViewLiveData observer.
     */
    private fun refreshAnimation() {
        (getViewFromView3(R.id.loadingImageView) as? AppImageView)?.post {
            // Spin the loading indicator around its centre
            val rotate = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 1000
            rotate.repeatCount = Animation.INFINITE
            getViewFromView3(R.id.loadingImageView)?.startAnimation(rotate)
        }
    }
}
