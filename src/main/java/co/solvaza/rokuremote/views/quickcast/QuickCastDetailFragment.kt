/*
 * Lists quick-cast items in a horizontal strip, previews the selected one on the phone, and asks
 * the view model to play it on the selected Roku device. Images are previewed with Glide, and
 * audio or video with an ExoPlayer. A selection can come from an item click, the next and previous
 * buttons, or the shared view model's data. Each one goes through updateSelection, then
 * playSelectedItem, then a permission check, then processCastFunction. While the fragment is
 * started, a coroutine polls the device's media status, and onReceiveRokuMediaStatus updates the
 * play button and seeks the preview once.
 */
package co.solvaza.rokuremote.views.quickcast

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdsManager2 as AdsManager
import unnamed.RemoteConfig2 as AppManager
import unnamed.AppUtils
import unnamed.BillingManager
import unnamed.ImageTransformation
import unnamed.MediaStatus as MediaPlayerStatus
import unnamed.QuickCastItemViewBinder
import unnamed.QuickCastItemViewBinder.Item
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.ScrollToSelected
import unnamed.Settings
import unnamed.checkTedPermission
import unnamed.defaultZero
import unnamed.findNavControllerSafe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.getRequirePermission
import unnamed.isAudio
import unnamed.isImage
import unnamed.isVideo
import unnamed.mapToMediaType
import unnamed.onClickWithFastCheck
import unnamed.showInvalidBitRate
import unnamed.videoHasSound
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class QuickCastDetailFragment : Hilt_QuickCastDetailFragment() {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    /**
     * Kept so onDestroy can dismiss the warning shown for a video without sound.
     */
    private var invalidBitRateDialog: AlertDialog? = null
    /**
     * The preview player. It is null when no audio or video preview exists, is rebuilt for each
     * item, and is released in onStop, so every use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    /**
     * Holds Item wrappers, a selected flag plus the data. playSelectedItem indexes
     * sharedViewModel.quickCastData with the adapter's selection, so the two lists are expected to
     * line up.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Scoped to the activity, so the items are shared with other fragments of that activity.
     */
    private val sharedViewModel: SharedQuickCastViewModel by activityViewModels()

    /**
     * Wraps around at both ends. With 5 items, next from 4 gives (4+1)%5 = 0, and previous from 0
     * gives (0-1+5)%5 = 4. Adding size keeps the result non-negative, because Kotlin's % keeps the
     * sign of the dividend.
     */
    private fun nextOrPrev(next: Boolean) {
        if (adapter.items.isNotEmpty()) {
            // Each step is gated by the quota. When onEvent returns false, the selection does not
            // change.
            if (quotaManager.onEvent("cast")) {
                val size = adapter.items.size
                val newIndex =
                    if (next) {
                        (viewModel.selectedIndex + 1) % size
                    } else {
                        (viewModel.selectedIndex - 1 + size) % size
                    }
                viewModel.selectedIndex = newIndex
                updateSelection(newIndex)
                // A full refresh is needed because the selected flags change on two rows.
                adapter.notifyDataSetChanged()
                playSelectedItem()
            }
        }
    }

    private fun onReceiveRokuMediaStatus(mediaPlayerStatus: MediaPlayerStatus) {
        // True whenever pluginId differs from this literal. The pause icon therefore shows only
        // when the state is "play" and pluginId equals it; every other status shows the play icon.
        val hasAudioOnly = mediaPlayerStatus.pluginId != "15985"
        if (mediaPlayerStatus.state == "play" && !hasAudioOnly) {
            val playButton = castPlay
            playButton.setImageResource(
                R.drawable.ic_pause_btn,
            )
            lastPosition = mediaPlayerStatus.position
            // pendingSeek starts true and is cleared on the first such status. The local preview
            // jumps to the device position at most once per fragment instance.
            if (pendingSeek) {
                pendingSeek = false
                player?.let {
                    // The position arrives as a string. An unparseable value becomes 0.
                    it.seekTo(lastPosition.toLongOrNull().defaultZero())
                    it.play()
                }
            }
        } else {
            val playButton = castPlay
            playButton.setImageResource(
                R.drawable.ic_play_btn,
            )
        }
    }

    private fun processCastFunction(it: QuickCastData) {
        context?.let { ctx ->
            val mediaType = it.type
            val uri = it.uri
            // The image view is visible only for images, and the player container only for audio
            // or video. Any other type hides both.
            castImage?.visibility =
                if (mediaType.isImage()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            rootExoPlayer?.visibility =
                if (mediaType.isAudio() ||
                    mediaType.isVideo()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if (mediaType.isImage()) {
                Glide.with(this)
                    .load(uri)
                    .transform(ImageTransformation())
                    .into(castImage)
            } else {
                val isAudio = mediaType.isAudio()
                // Released again inside the main-thread block, so whatever player exists when that
                // block runs is released before the new one is assigned.
                player?.release()
                // Read now, while the view exists, because castMedia calls requireView().
                val playerContext = castMedia.context
                lifecycleScope.launch(Dispatchers.IO) {
                    val mediaItem = MediaItem.fromUri(uri)
                    // The player has to be built and attached on the main thread
                    withContext(Dispatchers.Main) {
                        player?.release()
                        player = null
                        // If the fragment fell below STARTED while the item was being prepared, no
                        // player is built. It stays null until another item is selected.
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            return@withContext
                        }
                        player =
                            ExoPlayer.Builder(playerContext).build().apply {
                                setMediaItem(mediaItem)
                                prepare()
                            }
                        castMedia.player = player
                        // Artwork is shown only for audio.
                        castMedia.useArtwork = isAudio
                    }
                }
            }
            // A video without sound gets the warning dialog and is not sent to the device. Images,
            // audio, and videos with sound show an interstitial and then call viewModel.play.
            if (it.type.isVideo() && !it.uri.videoHasSound(ctx)) {
                invalidBitRateDialog = ctx.showInvalidBitRate()
            } else {
                adsManager.showInterstitialAd(
                    requireActivity(),
                    "cast_click",
                    mySharePreference.getScheduleNotiType(),
                    appManager.isSingleAdsId(),
                )
                viewModel.play(it)
            }
        }
    }

    /**
     * Every item starts unselected. Callers select one afterwards.
     */
    private fun renderListItem(items: List<QuickCastData>) {
        adapter.items =
            items.map {
                Item(false, it)
            }
        adapter.notifyDataSetChanged()
    }

    /**
     * Entry point for item clicks and new data. It does nothing if the fragment is detached or the
     * quota refuses.
     */
    private fun playIndexVideo(index: Int) {
        if (isAdded && quotaManager.onEvent("cast")) {
            updateSelection(index)
            viewModel.selectedIndex = index
            updateSelection(index)
            adapter.notifyDataSetChanged()
            playSelectedItem()
        }
    }

    private fun playSelectedItem() {
        // An index outside the adapter's range, for example on an empty list, does nothing.
        if (viewModel.selectedIndex in adapter.items.indices) {
            // Posted, so the scroll runs after the list's pending layout pass.
            listCastItem.post(ScrollToSelected(this))
            val value = sharedViewModel.quickCastData.value
            val castItem = value?.get(viewModel.selectedIndex)
            if (castItem != null) {
                // The current preview pauses before the permission prompt. processCastFunction
                // replaces it only if permission is granted, because the denial callback is empty.
                player?.pause()
                checkTedPermission(
                    { processCastFunction(castItem) },
                    {},
                    getRequirePermission(castItem.type.mapToMediaType()),
                )
            }
        }
    }

    /**
     * Marks exactly the item at index as selected. Next is disabled at the last index and previous
     * at 0: with 3 items and index 2, next is off and previous is on.
     */
    private fun updateSelection(index: Int) {
        viewModel.selectedIndex = index
        adapter.items
            .filterIsInstance<Item>()
            .forEachIndexed { i, v ->
            v.selected = i == viewModel.selectedIndex
        }
        castNext.isEnabled = index < adapter.items.size - 1
        castPrv.isEnabled = index > 0
    }

    private val viewModel: QuickCastViewModel by viewModels()
    val deviceManager by lazy { RokuDiscoveryManager.getInstance() }

    private var statusJob: Job? = null
    private var statusDisposable: Disposable? = null
    /**
     * Cleared by the first playing status, after which no further automatic seek happens.
     */
    private var pendingSeek = true
    /**
     * The device position as reported, kept unparsed.
     */
    private var lastPosition = ""

    override fun setupView(
        binding: ViewDataBinding?,
        savedInstanceState: Bundle?,
    ) {
        // The quota limit applies only when the app is not purchased and Settings.QUOTA_LIMIT is
        // set. Banner ads are set up only when the app is not purchased.
        billingClientManager.isAppPurchasedLiveData.also {
            it.observe(viewLifecycleOwner) { isAppPurchased ->
                quotaManager.setQuotaLimit(!isAppPurchased && Settings.QUOTA_LIMIT)
                if (!isAppPurchased) {
                    adsManager.setupBannerAds(
                        adsContainer,
                        this@QuickCastDetailFragment::class.java.simpleName,
                    )
                }
            }
        }

        // Item clicks forward their position to playIndexVideo.
        val itemBinder =
            QuickCastItemViewBinder().apply {
                setIItemClick(
                    object : QuickCastItemViewBinder.ItemClickListener {
                        override fun onClick(
                            position: Int,
                            model: QuickCastData,
                        ) {
                            playIndexVideo(position)
                        }
                    },
                )
            }
        adapter.register(Item::class.java, itemBinder)

        listCastItem.apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            setHasFixedSize(true)
            adapter = this@QuickCastDetailFragment.adapter
        }

        stopCastBtn
            ?.onClickWithFastCheck {
                // The stop button's view is looked up with view?, so the click is wired only if it
                // is present.
                findNavControllerSafe(R.id.quickCastContainer)?.popBackStack()
            }

        // Observe the shared ViewModel for the items to cast
        sharedViewModel.quickCastData.observe(viewLifecycleOwner) { it ->
            if (it.isNotEmpty()) {
                // Every non-empty emission re-renders the list and restarts at initialIndex. Empty
                // lists are ignored.
                renderListItem(it)
                playIndexVideo(initialIndex)
            }
        }

        castPlay
            .onClickWithFastCheck {
                // Toggles the device through the view model and toggles the preview. Resuming
                // seeks the preview to lastPosition first, or to 0 if that position is
                // unparseable.
                if (isAdded) {
                    viewModel.playPause()
                    player?.apply {
                        if (isPlaying) {
                            pause()
                        } else {
                            seekTo(lastPosition.toLongOrNull().defaultZero())
                            play()
                        }
                    }
                }
            }

        castNext
            .onClickWithFastCheck {
                nextOrPrev(true)
            }

        castPrv
            .onClickWithFastCheck {
                nextOrPrev(false)
            }
    }

    /**
     * The dialog is dismissed here rather than with the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        invalidBitRateDialog?.dismiss()
        invalidBitRateDialog = null
    }

    /**
     * Polling runs only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        startStatusUpdates()
    }

    override fun onStop() {
        super.onStop()
        stopStatusUpdates()
        // Releasing here means that after a restart the preview stays empty until an item is
        // selected again.
        player?.release()
        player = null
    }

    /**
     * Loops until the job is cancelled. A new query is subscribed only when none exists or the
     * last one is disposed (isDisposed != false holds for null too), so a slow query is not
     * duplicated. Errors are passed to handleExecption and the loop continues.
     */
    fun startStatusUpdates() {
        statusJob =
            lifecycleScope.launch {
                while (isActive) {
                    try {
                        // A null device manager or no selected device leaves statusDisposable
                        // null, so the next pass tries again.
                        if (statusDisposable?.isDisposed != false) {
                            statusDisposable =
                                deviceManager
                                    ?.selectedDevice
                                    ?.queryMediaPlayerStatus()
                                    ?.subscribeOn(Schedulers.io())
                                    ?.observeOn(AndroidSchedulers.mainThread())
                                    ?.subscribe({ onReceiveRokuMediaStatus(it) }, { e -> AppUtils.handleExecption(e) })
                        }
                    } catch (e: Exception) {
                        AppUtils.handleExecption(e)
                    }
                    // The interval comes from the remote config pair's second value, converted to
                    // Long milliseconds for delay. The delay is also the point where cancellation
                    // takes effect.
                    delay(AppUtils.convert<Long>(RemoteConfig.ROKU_STATUS_UPDATE_INTERVAL.second))
                }
            }
    }

    /**
     * Cancels the loop and disposes any query still in flight, so no status reaches a stopped
     * fragment.
     */
    fun stopStatusUpdates() {
        statusJob?.cancel()
        statusJob = null
        statusDisposable?.dispose()
        statusDisposable = null
    }

    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.fragment_quick_cast_detail

    private companion object {
        const val initialIndex = 0
    }

    // The layout's views, as the synthetic view accessors gave them.
    private val adsContainer get() = requireView().findViewById<LinearLayout>(R.id.adsContainer)
    /**
     * Each accessor looks its view up on every call. requireView throws when no view exists, so
     * these work only while the view is alive. stopCastBtn instead returns null.
     */
    private val castImage get() = requireView().findViewById<ImageView>(R.id.castImage)
    private val castMedia get() = requireView().findViewById<PlayerView>(R.id.castMedia)
    private val rootExoPlayer get() = requireView().findViewById<View>(R.id.rootExoPlayer)
    private val listCastItem get() = requireView().findViewById<RecyclerView>(R.id.listCastItem)
    private val stopCastBtn get() = view?.findViewById<View>(R.id.stopCastBtn)
    private val castPlay get() = requireView().findViewById<ImageView>(R.id.castPlay)
    private val castNext get() = requireView().findViewById<View>(R.id.castNext)
    private val castPrv get() = requireView().findViewById<View>(R.id.castPrv)
}
