/*
 * Lists local media of one type and casts the chosen item to the TV through
 * FoldCastDetailViewModel, while reshaping its constraint layout to match the device's fold
 * posture. setupView wires everything once the view exists. updateControls runs a permission
 * check, and on grant fetchMedias loads the list, which the list observer hands to GalleryAdapter.
 * Taps, next, previous and auto-play all reach playItem through a quotaManager check, update the
 * shared selectedIndex and post the chosen id to the activity's view model. When remote config
 * enables it, status events from RxBus drive the seek bar, play icon and auto-advance, and
 * wasPlaying, lastPlayedPosition and repeatCount carry state from one event to the next.
 */
package co.solvaza.rokuremote.views.mainView.castDetailView

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel
import com.andexert.library.RippleView
import com.bumptech.glide.Glide
import com.rey.material.widget.ProgressView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdsManager2
import unnamed.AppUtils
import unnamed.ClientRatingManager
import unnamed.DensityUtils
import unnamed.GalleryAdapter
import co.solvaza.rokuremote.management.RokuMediaStatus as MediaStatusEvent
import unnamed.showInvalidBitRate
import unnamed.videoHasSound
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.applySetsFrom
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.setVisibleView

@AndroidEntryPoint
class FoldCastView : Hilt_FoldCastView() {
    /**
     * Stays null until setupView creates it, and every use goes through ?., so earlier calls do
     * nothing.
     */
    private var galleryAdapter: GalleryAdapter? = null
    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing.
     */
    private var invalidBitRateDialog: AlertDialog? = null
    /**
     * Set when a video "close" event starts auto-play and cleared by the next close that does not,
     * so two close events in a row advance only once.
     */
    private var autoPlayTriggered = false
    /**
     * Becomes true after a "play" event that passes the plugin check, and a video close only
     * auto-advances once it is true.
     */
    private var wasPlaying = false
    private var autoPlayAvailable = false
    /**
     * Holds the last audio position reported by the bus, where 0 means nothing is recorded yet,
     * and is compared against the next report to spot a stalled track.
     */
    private var lastPlayedPosition = 0 // To store the last played position
    /**
     * Counts audio reports in a row that repeat lastPlayedPosition; any change of position resets
     * it to 0.
     */
    private var repeatCount = 0
    /**
     * With 2, the first three repeats raise repeatCount to 1, 2 and 3, and the fourth repeat sees
     * 3 > 2 and auto-advances.
     */
    private var repeatThreshold: Int = 2

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var appManager: RemoteConfig2

    @Inject
    lateinit var adsManager: AdsManager2

    @Inject
    lateinit var quotaManager: QuotaManager

    /**
     * The latest media load, cancelled before a new one starts so an older fetch cannot finish
     * after a newer one.
     */
    private var fetchJob: Job? = null
    /**
     * Last id received from the activity, 0 until one arrives; it is passed to fetchMedias.
     */
    private var selectedMediaId = 0L

    @Inject
    lateinit var ratingManager: ClientRatingManager
    /**
     * Scoped to this fragment and holds the list, the selected index and the playback calls.
     */
    private val castViewModel by viewModels<FoldCastDetailViewModel>()
    /**
     * Shared with the activity, and used both to publish the chosen item and to receive
     * selectedMediaId.
     */
    val activityViewModel: MainActivityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Starts as VIDEO, is replaced from the arguments in onCreate, and is replaced again by
     * playItem with the type of what is playing.
     */
    private var selectedType = MediaType.VIDEO

    /**
     * Hides the spinner, sets the transport controls for the current type, starts the permission
     * check and then sets the placeholder icon and auto-play switch; runs from setupView and again
     * whenever the activity reports a different media id.
     */
    private fun updateControls() {
        val loadingImageView: AppImageView = requireView().findViewById(R.id.loadingImageView)
        loadingImageView.visibility = View.GONE

        updateControlVisibility(selectedType)

        // Copies the fields into locals so the permission callbacks, which may run after a prompt,
        // load what was asked for even if the fields change meanwhile.
        val type = selectedType
        val mediaId = selectedMediaId
        // On grant the media of that type are fetched; on denial only the loader is hidden and the
        // list stays as it was.
        DensityUtils.checkTedPermission(
            this,
            { fetchMedias(type, mediaId) },
            { hideLoadingMedias() },
            DensityUtils.getRequirePermission(type)
        )

        // The auto-play switch and its title show only for video and audio, and only when
        // autoPlayAvailable came out true from remote config.
        when (selectedType) {
            MediaType.VIDEO -> {
                requireView().findViewById<AppCompatImageView>(R.id.selectedImageView)
                    .apply { setImageResource(R.drawable.video_icon) }
                requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch)?.visibility =
                    if (autoPlayAvailable) View.VISIBLE else View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.autoPlayTitle)?.visibility =
                    if (autoPlayAvailable) View.VISIBLE else View.GONE
            }

            MediaType.IMAGE -> {
                requireView().findViewById<AppCompatImageView>(R.id.selectedImageView)
                    .apply { setImageResource(R.drawable.image_icon) }
                requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch)?.visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.autoPlayTitle)?.visibility =
                    View.GONE
            }

            MediaType.AUDIO -> {
                requireView().findViewById<AppCompatImageView>(R.id.selectedImageView)
                    .apply { setImageResource(R.drawable.audio_icon) }
                requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch)?.visibility =
                    if (autoPlayAvailable) View.VISIBLE else View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.autoPlayTitle)?.visibility =
                    if (autoPlayAvailable) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Marks the row and shows the preparing text before looking up the item; if the index is
     * outside the list, getOrNull gives null and nothing else happens.
     */
    private fun playItem(index: Int) {
        galleryAdapter?.setSelectedPosition(index)
        requireView().findViewById<AppCompatTextView>(R.id.selectedFileName).text =
            getString(R.string.cast_detail_prepare_to_play)
        castViewModel.list.value?.getOrNull(index)?.let { item ->
            val requestManager = Glide.with(this)
            (if (item.mediaType == MediaType.AUDIO) requestManager.load(R.drawable.audio_icon)
            else requestManager.load(item.path))
                .fitCenter()
                .into(requireView().findViewById<AppCompatImageView>(R.id.selectedImageView))

            requireView().findViewById<AppCompatTextView>(R.id.selectedFileName).text = item.name

            // The scroll is posted so it runs after the current layout pass; it uses view?.
            // because the view may be gone by the time the post runs.
            requireView().findViewById<RecyclerView>(R.id.galleryDetailListView)
                .post {
                    view?.findViewById<RecyclerView>(R.id.galleryDetailListView)
                        ?.scrollToPosition(index)
                }

            // Status events and control visibility follow this type from here on.
            selectedType = item.mediaType

            // Both values are posted, so observers get them later on the main thread rather than
            // during this call.
            activityViewModel.saveSelectedMediaId.postValue(item.id)
            // Sends the numeric type code together with the item id as one pair.
            activityViewModel.forceCastData.postValue(
                Pair(
                    selectedType.type,
                    item.id
                )
            )

            updateControlVisibility(item.mediaType)

            // When the fragment is detached there is no context, and nothing is played.
            context?.let { context ->

                if (selectedType == MediaType.VIDEO && !item.path.videoHasSound(
                        context
                    )
                ) {
                    invalidBitRateDialog = context.showInvalidBitRate()
                } else {
                    // The interstitial request is made before play is called, for both images and
                    // audio or video that passes the check.
                    adsManager.showInterstitialAd(
                        requireActivity(),
                        "cast_click",
                        mySharePreference.scheduleNotiType,
                        appManager.isSingleAdsId(),
                    )
                    castViewModel.play(item)
                }
            }
        }
    }

    /**
     * When the quota refuses, the auto-play switch is turned off, which through its listener also
     * saves false when auto-play is available, so a refused auto-advance stops later ones.
     */
    private fun selectItem(index: Int) {
        if (!quotaManager.onEvent("cast")) {
            requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch).isChecked = false
            return
        }
        // playItem receives the index directly because postValue updates selectedIndex only later.
        castViewModel.selectedIndex.postValue(index)
        playItem(index)
    }

    /**
     * Wraps forward: with 5 items and index 4, (4 + 1) % 5 = 0, and a null index counts as 0, so
     * the first press goes to 1.
     */
    private fun playNext() {
        val listSize = castViewModel.list.value?.size ?: 0
        // An empty list returns before the quota is consulted, so no cast is counted.
        if (listSize == 0) {
            return
        }
        if (!quotaManager.onEvent("cast"))
            return

        val nextIndex = ((castViewModel.selectedIndex.value ?: 0) + 1) % listSize
        castViewModel.selectedIndex.postValue(nextIndex)
        playItem(nextIndex)
    }

    /**
     * Wraps backward: at index 0 with 5 items, -1 becomes 5 - 1 = 4.
     */
    private fun playPrevious() {
        if (!quotaManager.onEvent("cast"))
            return

        var previousIndex = (castViewModel.selectedIndex.value ?: 0) - 1
        if (previousIndex < 0) {
            previousIndex = (castViewModel.list.value?.size ?: 0) - 1
        }
        castViewModel.selectedIndex.postValue(previousIndex)
        playItem(previousIndex)
    }

    /**
     * Images hide every transport control and the switch; other types show them, with the switch
     * shown only when autoPlayAvailable is true.
     */
    private fun updateControlVisibility(type: MediaType) {
        when (type) {
            MediaType.IMAGE -> {
                requireView().findViewById<RelativeLayout>(R.id.fastForwardButton)?.visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.skipToStartButton)?.visibility =
                    View.GONE
                // INVISIBLE keeps the seek bar's layout space, unlike the GONE used for the other
                // controls.
                requireView().findViewById<SeekBar>(R.id.seekbar)?.visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.currentPositionTextView)?.visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.totalPositionTextView)?.visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.playPauseButton)?.visibility =
                    View.GONE
                requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.autoPlayTitle)?.visibility = View.GONE
            }

            else -> {
                requireView().findViewById<RelativeLayout>(R.id.fastForwardButton)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.skipToStartButton)?.visibility =
                    View.VISIBLE
                requireView().findViewById<SeekBar>(R.id.seekbar)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.currentPositionTextView)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.totalPositionTextView)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.playPauseButton)?.visibility =
                    View.VISIBLE
                requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch)?.visibility =
                    if (autoPlayAvailable) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.autoPlayTitle)?.visibility =
                    if (autoPlayAvailable) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Advances only when the switch is on and the list is not empty; with 3 items and index 2 the
     * next index wraps to 0.
     */
    private fun autoPlay() {
        if (castViewModel.list.value == null) {
            return
        }
        val isAutoPlay =
            requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch).isChecked && castViewModel.list.value?.isNotEmpty() == true
        if (isAutoPlay) {
            val selectedIndex = castViewModel.selectedIndex.value ?: 0
            var nextIndex = selectedIndex + 1
            if (selectedIndex == (castViewModel.list.value?.size ?: 0) - 1) {
                nextIndex = 0
            }
            // Going through selectItem means auto-play uses up quota too, and a refusal switches
            // auto-play off.
            selectItem(nextIndex)
        }
    }

    /**
     * Only the newest request survives, because the previous job is cancelled first.
     */
    private fun fetchMedias(type: MediaType, mediaId: Long) {
        fetchJob?.cancel()
        // launchWhenStarted holds the work while the fragment is below STARTED; if the job is
        // cancelled mid-fetch, its hide step is skipped and the newer job shows and hides the
        // loader itself.
        fetchJob = lifecycleScope.launchWhenStarted {
            showLoadingMedias()
            castViewModel.fetchMedias(type, mediaId)
            hideLoadingMedias()
        }
    }

    /**
     * Passes the stub and the progress view, if one exists yet, to setVisibleView with true; the
     * view?. calls do nothing once the view is gone.
     */
    private fun showLoadingMedias() {
        view?.findViewById<ViewStub>(R.id.progressStub)
            ?.setVisibleView(true, view?.findViewById<ProgressView>(R.id.progressView))
    }

    private fun hideLoadingMedias() {
        view?.findViewById<ViewStub>(R.id.progressStub)
            ?.setVisibleView(false, view?.findViewById<ProgressView>(R.id.progressView))
    }

    /**
     * The post lets the animation start after layout. It turns the view 0 to 360 degrees around
     * its centre, one linear turn per 1000 ms, forever, until the status observer calls
     * clearAnimation. Each call replaces any running animation.
     */
    private fun refreshAnimation() {
        requireView().findViewById<AppImageView>(R.id.loadingImageView)?.post {
            val animation: Animation = RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            animation.duration = 1000
            requireView().findViewById<AppImageView>(R.id.loadingImageView)?.startAnimation(
                animation
            )

        }
    }

    /**
     * Picks a constraint set from the fold posture. The three checks do not exclude one another,
     * so when more than one matches, the later set overrides the earlier one. With no display
     * features, only a device that isFoldDevice treats as foldable gets the default portrait set;
     * any other device keeps its layout.
     */
    private fun adjustUI(windowInfo: WindowLayoutInfo) {
        if (windowInfo.displayFeatures.isNotEmpty()) {
            val foldFeature: FoldingFeature? =
                windowInfo.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature
            if (foldFeature != null) {
                if (DensityUtils.isTabletTop(foldFeature)) {
                    requireView().findViewById<ConstraintLayout>(R.id.foldCastView)
                        .applySetsFrom(R.layout.cast_detail_tablet_top_folding_nonpordefault)
                }
                if (DensityUtils.isFlatVertical(foldFeature)) {
                    requireView().findViewById<ConstraintLayout>(R.id.foldCastView)
                        .applySetsFrom(R.layout.cast_detail_adjustpan)
                }
                if (DensityUtils.isFlatHorizontal(foldFeature)) {
                    requireView().findViewById<ConstraintLayout>(R.id.foldCastView)
                        .applySetsFrom(R.layout.fold_cast_view_unfold_land)
                } else {
                    return
                }
            }
        } else if (DensityUtils.isFoldDevice()) {
            requireView().findViewById<ConstraintLayout>(R.id.foldCastView)
                .applySetsFrom(R.layout.cast_detail_flat_horizontal_portdefault)
        }
    }

    /**
     * The base layout, whose constraints adjustUI may later replace from another layout resource.
     */
    override fun getLayoutResourceId(): Int = R.layout.cast_detail_flat_horizontal_portdefault

    /**
     * Reading MEDIA_TYPE here restores the type when the fragment is recreated from its arguments,
     * where the field set in newInstance would be lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without that key, selectedType keeps its current value.
        arguments?.takeIf { it.containsKey("MEDIA_TYPE") }?.let {
            selectedType = MediaType.fromValue(it.getInt("MEDIA_TYPE"))
        }
    }

    /**
     * Clearing the reference after dismissing keeps the dialog from outliving the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        invalidBitRateDialog?.dismiss()
        invalidBitRateDialog = null
    }

    override fun onDestroyView() {
        // Unregisters this fragment from RxBus before the base onDestroyView runs; setupView adds
        // the status subscription under viewUUID in RxBus.tracking.
        RxBus.unRegister(this)
        super.onDestroyView()
    }

    /**
     * Order matters here: updateControls starts the first load, the observers and listeners are
     * attached next, and the status subscription comes last.
     */
    override fun setupView(binding: ViewDataBinding?, bundle: Bundle?) {
        updateControls()
        // Null ids and repeats of the current id are ignored, so when LiveData redelivers its
        // latest value to a new view, the same media is not fetched again.
        activityViewModel.selectedMediaId.observe(viewLifecycleOwner, { newId ->
            if (newId != null && newId != selectedMediaId) {
                selectedMediaId = newId
                updateControls()
            }
        })

        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // on stop, so adjustUI runs again with whatever posture the tracker reports.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With no activity attached, this round is skipped until the next start.
                val context = activity ?: return@repeatOnLifecycle
                WindowInfoTracker.getOrCreate(context)
                    .windowLayoutInfo(context)
                    .collect { info ->
                        adjustUI(info)
                    }
            }
        }

        castViewModel.run {
            // Each rating event goes to ratingManager with the current activity, and events that
            // arrive while detached are dropped.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ratingEventFlow.collect { evt ->
                    val context = activity ?: return@collect
                    ratingManager.onEvent(
                        evt.type,
                        context,
                        evt.pageName,
                        evt.flow,
                    )
                }
            }

            // Only the exact string "true" turns this on. It controls whether the switch is shown,
            // whether its state is saved and whether the bus subscription is made.
            autoPlayAvailable =
                RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true"

            // Starts with the current list or an empty one, and later lists arrive through the
            // observer at the end of setupView.
            galleryAdapter = GalleryAdapter(castViewModel.list.value ?: arrayListOf())
            galleryAdapter?.setRecycleView(
                requireView().findViewById<RecyclerView>(R.id.galleryDetailListView)
            )
            (requireView().findViewById<RecyclerView>(R.id.galleryDetailListView).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            // Taps go through selectItem, so they are checked against the quota like every other
            // play path.
            galleryAdapter?.onItemClick = { position, _ ->
                selectItem(position)
            }

            requireView().findViewById<AppCompatImageButton>(R.id.nextButton)
                .setOnClickListener { playNext() }
            requireView().findViewById<AppCompatImageButton>(R.id.previousButton)
                .setOnClickListener { playPrevious() }
            requireView().findViewById<RelativeLayout>(R.id.fastForwardButton)
                ?.setOnClickListener {
                    // seekbar.max holds the duration from the last status event and is 0 before
                    // any event arrives.
                    val seekbar = requireView().findViewById<SeekBar>(R.id.seekbar)
                        ?: return@setOnClickListener
                    // Seeks toward the end, so the TV gets its forward key.
                    castViewModel.seek(seekbar.max)
                }
            // Seeking to 0 restarts the current item.
            requireView().findViewById<RelativeLayout>(R.id.skipToStartButton)
                ?.setOnClickListener { castViewModel.seek(0) }
            // onProgressChanged is empty, so dragging sends nothing, and only the final position
            // is sent when the touch ends.
            requireView().findViewById<SeekBar>(R.id.seekbar)
                ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        // Stops the view model's progress updates while the thumb is held, so they
                        // do not fight the drag.
                        castViewModel.stopUpdateProcessJob()
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        castViewModel.seek(seekBar?.progress ?: 0)
                    }
                })
            // The icon is not changed here; it follows the next status event from the bus.
            requireView().findViewById<RippleView>(R.id.playPauseButton)
                .setOnClickListener { _ ->
                    castViewModel.stopUpdateProcessJob()
                    castViewModel.pause()
                }

            // Only true shows and spins the loading image, and false or null hide it and stop the
            // animation.
            statusTextViewLiveData.observe(viewLifecycleOwner) { isShow ->
                requireView().findViewById<AppImageView>(R.id.loadingImageView).visibility =
                    if (isShow == true) View.VISIBLE else View.GONE
                if (isShow == true) refreshAnimation() else requireView().findViewById<AppImageView>(
                    R.id.loadingImageView
                ).clearAnimation()
            }

            // The saved state is applied before the listener is attached, so restoring it does not
            // write it back.
            requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch).isChecked =
                mySharePreference.previousAutoVideo
            requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (autoPlayAvailable) mySharePreference.previousAutoVideo = isChecked
                }

            // The position widgets stay hidden until a status event brings both a duration and a
            // position.
            requireView().findViewById<SeekBar>(R.id.seekbar)?.visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.currentPositionTextView)?.visibility =
                View.INVISIBLE
            requireView().findViewById<TextView>(R.id.totalPositionTextView)?.visibility =
                View.INVISIBLE

            if (autoPlayAvailable) {
                // Listen for media status updates published on the bus
                if (RxBus.tracking[viewUUID] == null) {
                    RxBus.tracking[viewUUID] = CompositeDisposable()
                }
                AppUtils.showLog("Rxbus, New event listener: $viewUUID")
                (RxBus.tracking[viewUUID] as? CompositeDisposable)?.apply {
                    // Events are observed on the main thread because the handler changes views.
                    add(RxBus.publisher
                        .ofType(MediaStatusEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { item ->
                            val isShouldRecast = item.mediaStatus.pluginId == "15985"
                            castViewModel.shouldRecast = !isShouldRecast
                            // Both strings must be non-empty and the type must not be IMAGE;
                            // unparsable numbers become 0, so a duration of "120000" with a
                            // position of "30000" gives max 120000 and progress 30000.
                            if (item.mediaStatus.duration.length != 0 && item.mediaStatus.position.length != 0 && selectedType != MediaType.IMAGE) {
                                requireView().findViewById<SeekBar>(R.id.seekbar)?.visibility =
                                    if (selectedType == MediaType.IMAGE) View.INVISIBLE else View.VISIBLE
                                requireView().findViewById<TextView>(R.id.currentPositionTextView)?.visibility =
                                    if (selectedType == MediaType.IMAGE) View.INVISIBLE else View.VISIBLE
                                requireView().findViewById<TextView>(R.id.totalPositionTextView)?.visibility =
                                    if (selectedType == MediaType.IMAGE) View.INVISIBLE else View.VISIBLE
                                requireView().findViewById<SeekBar>(R.id.seekbar)?.max =
                                    item.mediaStatus.duration.toIntOrNull() ?: 0
                                requireView().findViewById<SeekBar>(R.id.seekbar)?.progress =
                                    item.mediaStatus.position.toIntOrNull() ?: 0
                                requireView().findViewById<TextView>(R.id.currentPositionTextView)?.text =
                                    castViewModel.durationFormat(item.mediaStatus.position.toLongOrNull() ?: 0L)
                                requireView().findViewById<TextView>(R.id.totalPositionTextView)?.text =
                                    castViewModel.durationFormat(item.mediaStatus.duration.toLongOrNull() ?: 0L)
                            } else {
                                requireView().findViewById<SeekBar>(R.id.seekbar)?.visibility = View.INVISIBLE
                                requireView().findViewById<TextView>(R.id.currentPositionTextView)?.visibility =
                                    View.INVISIBLE
                                requireView().findViewById<TextView>(R.id.totalPositionTextView)?.visibility =
                                    View.INVISIBLE
                            }
                            // Only "play" events that pass the plugin check set wasPlaying and
                            // update the icon.
                            if (item.mediaStatus.state == "play" && isShouldRecast) {
                                wasPlaying = true
                                if (selectedType != MediaType.AUDIO)
                                //VIDEO, IMAGE
                                {
                                    requireView().findViewById<AppImageView>(R.id.playButtonIcon)
                                        .setImageResource(R.drawable.pause_icon)
                                } else {
                                    //AUDIO
                                    requireView().findViewById<AppImageView>(R.id.playButtonIcon)
                                        .setImageResource(if (!castViewModel.currentSongIsComplete) R.drawable.pause_icon else R.drawable.play_icon)

                                    // The same position reported again means the track has stopped advancing
                                    if (lastPlayedPosition != 0 && lastPlayedPosition == item.mediaStatus.position.toIntOrNull()) {
                                        // With the switch off, the track is marked complete, so
                                        // later play events show the play icon; with it on, the
                                        // code waits until repeatCount passes repeatThreshold,
                                        // then clears the position and advances.
                                        if (!requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch).isChecked) {
                                            castViewModel.currentSongIsComplete = true
                                        } else {
                                            if (repeatCount > repeatThreshold) {
                                                lastPlayedPosition = 0
                                                autoPlay()
                                            } else {
                                                repeatCount++
                                            }
                                        }
                                    } else {
                                        // The position moved, so the repeat count starts over and
                                        // the new position becomes the one to compare against.
                                        repeatCount = 0
                                        lastPlayedPosition = item.mediaStatus.position.toIntOrNull()
                                            ?: 0
                                    }
                                }
                            } else if (item.mediaStatus.state == "close") {
                                // A close always shows the play icon, and only video may then
                                // auto-advance; audio and image do nothing more.
                                requireView().findViewById<AppImageView>(R.id.playButtonIcon)
                                    .setImageResource(R.drawable.play_icon)
                                when (selectedType) {
                                    MediaType.VIDEO -> {
                                        // Advancing needs a non-empty list, an earlier qualifying
                                        // play, the plugin check and no advance from the previous
                                        // close; otherwise the flag is cleared so the next close
                                        // may advance.
                                        if (castViewModel.list.value?.isNotEmpty() == true && !autoPlayTriggered && wasPlaying && isShouldRecast) {
                                            autoPlayTriggered = true
                                            autoPlay()
                                        } else {
                                            autoPlayTriggered = false
                                        }
                                    }

                                    MediaType.AUDIO -> {
                                    }

                                    MediaType.IMAGE ->
                                        //no thing
                                        Unit
                                }
                            } else {
                                // Any other state, or a play event that fails the plugin check,
                                // shows the play icon.
                                requireView().findViewById<AppImageView>(R.id.playButtonIcon)
                                    .setImageResource(R.drawable.play_icon)
                            }
                        })
                }
            }

            // Each new list replaces the adapter's items, including the results of fetchMedias.
            list.observe(viewLifecycleOwner) { items ->
                galleryAdapter?.updateList(items)
            }
        }
    }

    companion object {
        /**
         * Stores the type in the arguments for recreation and also sets the field at once, so the
         * type is correct even before onCreate runs.
         */
        fun newInstance(type: Int): FoldCastView {
            val fragment = FoldCastView()
            val args = Bundle()
            args.putInt("MEDIA_TYPE", type)
            fragment.arguments = args
            fragment.selectedType = MediaType.fromValue(type)
            return fragment
        }
    }
}
