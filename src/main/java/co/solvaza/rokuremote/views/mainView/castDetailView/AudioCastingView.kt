/*
 * Shows a list of audio items and drives their playback on a cast receiver through
 * CastDetailViewModel. setupView wires the list, the transport buttons and the auto-play switch,
 * then asks for the audio permission and loads data only once it is granted. When the remote flag
 * is on, media status events from RxBus arrive on the main thread in onReceiveRokuMediaStatus,
 * which updates the seek bar and play icon and watches for a stalled position to advance
 * auto-play. Taps, next/previous and auto-play all select through selectItem, which checks the
 * cast quota before marking the item and calling playSelectedIndex.
 */
package co.solvaza.rokuremote.views.mainView.castDetailView

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.MediaItem
import co.solvaza.rokuremote.objects.MediaType
import com.andexert.library.RippleView
import com.drakeet.multitype.MultiTypeAdapter
import com.rey.material.widget.ProgressView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager2
import unnamed.BillingManager
import unnamed.CastViewCheckedListener
import unnamed.ClientRatingManager
import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import unnamed.LoadDataBlock
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.MediaItemAdapter
import co.solvaza.rokuremote.management.RokuMediaStatus as MediaStatusEvent
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.ScrollToSelectedRunnable
import unnamed.checkTedPermission
import unnamed.findNavControllerSafe
import unnamed.getRequirePermission
import unnamed.setVisibleView
import unnamed.showLog

@AndroidEntryPoint
class AudioCastingView : Hilt_AudioCastingView() {

    @Inject
    lateinit var mySharePreference: MySharePreference
    @Inject
    lateinit var adsManager: AdsManager2
    @Inject
    lateinit var appManager: RemoteConfig2
    @Inject
    lateinit var ratingManager: ClientRatingManager
    @Inject
    lateinit var billingClientManager: BillingManager
    @Inject
    lateinit var quotaManager: QuotaManager

    /**
     * Last position seen while playing; zero means none recorded, so a repeat cannot be detected
     * right after a reset.
     */
    private var lastPosition = 0
    /**
     * Counts consecutive status events that repeated lastPosition. With stallThreshold at 2, the
     * count runs 0→1→2→3 and the fourth repeat advances auto-play.
     */
    private var stallCount: Int = 0
    private var stallThreshold = 2
    /**
     * Read once in setupView; gates the auto-play controls and the status subscription.
     */
    private var autoPlayEnabled = false

    val castDetailViewModel: CastDetailViewModel by viewModels()
    private val mediaAdapter = MultiTypeAdapter()

    override fun getLayoutResourceId(): Int {
        return R.layout.audio_casting_view
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // On a true purchase state the adapter is refilled with only its SelectableMediaItem
        // entries, so items of any other type leave the list.
        billingClientManager.isAppPurchasedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val adapter = mediaAdapter.items.filterIsInstance<MediaItemAdapter.SelectableMediaItem>()
                renderListItem(adapter)
            }
        }

        // Collects only while started; an event that arrives with no attached activity is skipped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            castDetailViewModel.ratingEventFlow.collect { ratingEvent ->
                val currentActivity = activity ?: return@collect
                ratingManager.onEvent(
                    ratingEvent.type,
                    currentActivity,
                    ratingEvent.pageName,
                    ratingEvent.flow
                )
            }
        }
        // Exact string match, so any value other than "true" turns auto-play off.
        autoPlayEnabled = RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true"

        requireView().findViewById<AppImageView>(R.id.backButton).setOnClickListener {
            findNavControllerSafe()?.popBackStack()
        }

        // Taps go through selectItem so the quota check applies to them too.
        mediaAdapter.register(MediaItemAdapter.SelectableMediaItem::class.java, MediaItemAdapter().apply {
            setIItemClick(object : MediaItemAdapter.OnItemClickListener {
                override fun onClick(position: Int, model: MediaItem) {
                    selectItem(position)
                }
            })
        })

        requireView().findViewById<RecyclerView>(R.id.listView).apply {

            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = manager
            setHasFixedSize(true)
            adapter = mediaAdapter
        }

        requireView().findViewById<RippleView>(R.id.playPauseButton).apply {
            setOnClickListener {
                // The icon is not changed here; onReceiveRokuMediaStatus sets it from the next
                // status event.
                castDetailViewModel.callToggleState()
            }
        }

        requireView().findViewById<RippleView>(R.id.nextButton).apply {
            setOnClickListener {
                // The index returned by callNext is selected exactly like a tapped row.
                selectItem(castDetailViewModel.callNext())
            }
        }

        requireView().findViewById<RippleView>(R.id.prevButton).apply {
            setOnClickListener {
                selectItem(castDetailViewModel.callPrevious())
            }
        }

        requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch).apply {
            visibility = if (autoPlayEnabled) View.VISIBLE else View.GONE
        }

        requireView().findViewById<AppCompatTextView>(R.id.autoPlayTitleTxt).apply {
            visibility = if (autoPlayEnabled) View.VISIBLE else View.GONE
        }

        // isChecked is set before the listener is attached, so restoring the saved value does not
        // fire CastViewCheckedListener.
        requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch).apply {
            if (autoPlayEnabled) {
                isChecked =
                    mySharePreference.getPreviousAutoAudio()

            } else {
                isChecked = false
            }
            setOnCheckedChangeListener(CastViewCheckedListener(this@AudioCastingView))
        }

        // Data loads only after the permission is granted; a denial clicks the back button, which
        // pops the back stack.
        checkTedPermission({
            loadData()
        }, {
            view?.findViewById<AppImageView>(R.id.backButton)?.performClick()
        }, getRequirePermission(MediaType.AUDIO))

        // Progress views stay hidden until a status carrying both duration and position arrives.
        view?.findViewById<SeekBar>(R.id.seekbar)?.visibility = View.INVISIBLE
        view?.findViewById<AppCompatTextView>(R.id.currentPositionTextView)?.visibility = View.INVISIBLE
        view?.findViewById<AppCompatTextView>(R.id.totalPositionTextView)?.visibility = View.INVISIBLE

        if (autoPlayEnabled) {
            val bus = RxBus
            // One DisposableGroup per viewUUID, created on first use, so a later setupView adds to
            // the same group.
            if (bus.tracking[viewUUID] == null) {
                bus.tracking[viewUUID] = DisposableGroup()
            }
            "Rxbus, New event listener: $viewUUID".showLog()
            bus.tracking[viewUUID]?.add(
                bus.publisher.ofType(MediaStatusEvent::class.java)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe { onReceiveRokuMediaStatus(it) }
            )
        }
    }

    private fun loadData() {
        // Uses the fragment's lifecycleScope rather than viewLifecycleOwner, so the block is tied
        // to the fragment, not its view.
        lifecycleScope.launchWhenStarted(LoadDataBlock(this@AudioCastingView))
    }

    fun showLoadingMedias() {
        view?.findViewById<ViewStub>(R.id.progressStub)
            ?.setVisibleView(true, view?.findViewById<ProgressView>(R.id.progressView))
    }

    fun hideLoadingMedias() {
        view?.findViewById<ViewStub>(R.id.progressStub)
            ?.setVisibleView(false, view?.findViewById<ProgressView>(R.id.progressView))
    }

    fun renderListItem(list: List<Any>) {
        mediaAdapter.items = list
        mediaAdapter.notifyDataSetChanged()
    }

    fun onReceiveRokuMediaStatus(event: MediaStatusEvent) {
        // Any plugin id other than this fixed value sets shouldRecast, which also skips the
        // playing branch below.
        val shouldRecast = event.mediaStatus.pluginId != "15985"
        castDetailViewModel.shouldRecast = shouldRecast
        // Empty strings hide the progress views; non-numeric values fall back to 0 for the bar and
        // the labels.
        if (event.mediaStatus.duration.isNotEmpty() && event.mediaStatus.position.isNotEmpty()) {
            view?.findViewById<SeekBar>(R.id.seekbar)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.currentPositionTextView)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.totalPositionTextView)?.visibility = View.VISIBLE
            view?.findViewById<SeekBar>(R.id.seekbar)?.max = event.mediaStatus.duration.toIntOrNull() ?: 0
            view?.findViewById<SeekBar>(R.id.seekbar)?.progress = event.mediaStatus.position.toIntOrNull() ?: 0
            view?.findViewById<AppCompatTextView>(R.id.currentPositionTextView)?.text =
                castDetailViewModel.durationFormat(event.mediaStatus.position.toLongOrNull() ?: 0L)
            view?.findViewById<AppCompatTextView>(R.id.totalPositionTextView)?.text =
                castDetailViewModel.durationFormat(event.mediaStatus.duration.toLongOrNull() ?: 0L)
        } else {
            view?.findViewById<SeekBar>(R.id.seekbar)?.visibility = View.INVISIBLE
            view?.findViewById<AppCompatTextView>(R.id.currentPositionTextView)?.visibility = View.INVISIBLE
            view?.findViewById<AppCompatTextView>(R.id.totalPositionTextView)?.visibility = View.INVISIBLE
        }

        // While playing, the pause icon shows unless the current song has been flagged complete.
        if (event.mediaStatus.state == "play" && !shouldRecast) {
            requireView().findViewById<AppImageView>(R.id.playButtonIcon)
                .setImageResource(if (!castDetailViewModel.currentSongIsComplete) R.drawable.ic_audio_pause else R.drawable.ic_audio_play)
            // The same position reported repeatedly means playback has stopped at the end of the song
            if (lastPosition != 0 && lastPosition == event.mediaStatus.position.toIntOrNull()) {
                // Example: positions 120, 120, 120, 120 after a first 120 give stallCount 1, 2, 3,
                // and the fourth repeat selects the next item.
                val autoPlaySwitch = requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch)
                if (autoPlaySwitch.isChecked) {
                    if (stallCount > stallThreshold) {
                        lastPosition = 0
                        // Wraps to the start: with 5 items and selectedIndex 4 the next index is
                        // 0.
                        if (autoPlaySwitch.isChecked && castDetailViewModel.list.isNotEmpty()) {
                            selectItem(
                                if (castDetailViewModel.selectedIndex != castDetailViewModel.list.size - 1)
                                    castDetailViewModel.selectedIndex + 1 else 0
                            )
                        }
                        // lastPosition is cleared, so the next event takes the normal path and
                        // resets stallCount.
                        return
                    }
                    stallCount += 1
                    return
                }
                // With the switch off, a repeated position marks the song complete, so the next
                // playing event shows the play icon.
                castDetailViewModel.currentSongIsComplete = true
                return
            }
            // A moving position clears the stall count and records the new position.
            stallCount = 0
            lastPosition = event.mediaStatus.position.toIntOrNull() ?: 0
        } else {
            requireView().findViewById<AppImageView>(R.id.playButtonIcon).setImageResource(R.drawable.ic_audio_play)
        }
    }

    fun selectItem(position: Int) {
        // If the fragment is not added or the quota refuses, auto-play is switched off, so the
        // stall logic stops trying to advance.
        if (isAdded && quotaManager.onEvent("cast")) {
            castDetailViewModel.selectedIndex = position
            // Flags are set by index among SelectableMediaItem entries only, so position lines up
            // with list rows only when every row is of that type.
            mediaAdapter.items.filterIsInstance<MediaItemAdapter.SelectableMediaItem>().forEachIndexed { index, it ->
                it.selected = index == position
            }
            mediaAdapter.notifyDataSetChanged()

            // Playback uses selectedIndex, which was just set, not the adapter row.
            playSelectedIndex()
        } else {
            requireView().findViewById<SwitchCompat>(R.id.autoPlaySwitch).isChecked = false
        }
    }

    /**
     * Only updates the selected flags; the caller must notify the adapter for rows to redraw.
     */
    fun updateSelection() {
        mediaAdapter.items.filterIsInstance<MediaItemAdapter.SelectableMediaItem>().forEachIndexed { index, it ->
            it.selected = index == castDetailViewModel.selectedIndex
        }
    }

    fun playSelectedIndex() {
        // An out-of-range index, such as -1 or one past the end, does nothing.
        if (castDetailViewModel.selectedIndex in castDetailViewModel.list.indices) {
            // The scroll is posted, so it runs on a later main-thread pass after the adapter
            // change above.
            requireView().findViewById<RecyclerView>(R.id.listView).post(ScrollToSelectedRunnable(this))
            castDetailViewModel.playAtIndex(castDetailViewModel.selectedIndex)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the fragment is still the registered object.
        RxBus.unRegister(this)
        super.onDestroyView()
    }
}
