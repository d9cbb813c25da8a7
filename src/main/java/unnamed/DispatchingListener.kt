/*
 * Wraps one receiver object with a numeric kind tag and implements many unrelated callback
 * interfaces from media3, navigation, billing, ad and UI libraries, so a single instance can be
 * handed wherever one of those callbacks is expected. Each constructor fixes kind and target. Each
 * callback casts target to the type it expects and forwards the call, usually to a static helper
 * on that type. Methods shared by several receiver types switch on kind, and their else branch
 * covers the last remaining kind. An instance never changes after construction, and a callback
 * invoked on an instance built for another receiver type fails its cast with ClassCastException.
 */
package unnamed

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.util.Predicate
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.common.FlagSet
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.FlacStreamMetadata
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.solvaza.rokuremote.base.BaseDirectStore
import co.solvaza.rokuremote.views.mainView.appTabView.AppTabView
import co.solvaza.rokuremote.views.mainView.appTabView.AppTabViewModel
import co.solvaza.rokuremote.views.mainView.appTabView.AppTabViewModel.EmitAppClickEvent
import co.solvaza.rokuremote.views.mainView.appTabView.FoldChannelView
import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailViewModel
import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailViewModel.CastEventEmitter
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastDetailViewModel
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastDetailViewModel.CastNavigationEmitter
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel
import co.solvaza.rokuremote.views.onboarding.store.PreStoreInOnboardFragment
import co.solvaza.rokuremote.views.quickcast.QuickCastViewModel
import co.solvaza.rokuremote.views.quickcast.QuickCastViewModel.CastEmitCoroutine

import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.android.billingclient.api.BillingResult
import com.andexert.library.RippleView
import com.google.android.material.navigation.NavigationBarView

import kotlinx.coroutines.launch

/**
 * Kind numbers 0 to 29 each belong to exactly one constructor. The callbacks below check kind only
 * where several receiver types share a method, so an instance answers usefully only through the
 * interfaces that match its receiver.
 */
class DispatchingListener : Interpolator, Predicate<ClipData.Item>, InputConnectionCompat.OnCommitContentListener,
        ListenerSet.Event<Player.Listener>, ListenerSet.IterationFinishedEvent<Player.Listener>, RequirementsWatcher.Listener,
        CacheWriter.ProgressListener, ExtractorsFactory, ProgressiveMediaExtractor.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
        BinarySearchSeeker.SeekTimestampConverter, NavigationBarView.OnItemSelectedListener, AcknowledgeResponseListener, RippleView.b,
        SwipeRefreshLayout.OnRefreshListener, DataRefreshListener, ApsAsyncUtil.ApsExecutionListener<AdRegistration>, DTBMRAIDCloseButtonListener,
        ApsAsyncUtil.ApsReturnRunnable<Any?>, com.applovin.exoplayer2.e.a.d {

    // Selects which wrapped callback the shared interface methods dispatch to.
    val kind: Int

    /**
     * The receiver passed to the constructor, whose runtime type matches kind. Both fields are
     * vals, so the pairing never changes.
     */
    val target: Any?

    override fun logAcknowledgeResult(billingResult: BillingResult) {
        // Only meaningful for instances built with a BillingManager (kind 14). No kind check is
        // made here, so any other receiver fails this cast.
        val billingManager = target as BillingManager
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(billingManager.tag, "acknowledgePurchase: $responseCode $debugMessage")
    }

    /**
     * Kinds 15 and 21 are tested explicitly. Every other kind falls to the else branch, which
     * expects a PreStoreInOnboardFragment (kind 23).
     */
    override fun onComplete(view: RippleView) {
        when (kind) {
            15 -> {
                val baseDirectStore = target as BaseDirectStore
                baseDirectStore.finish()
            }
            21 -> FoldYoutubeView.handleCastButtonClick(target as FoldYoutubeView, view)
            else -> {
                val preStoreInOnboardFragment = target as PreStoreInOnboardFragment
                preStoreInOnboardFragment.openStoreDirectly()
            }
        }
    }

    /**
     * Swipe-to-refresh handler for the two app-list screens. Kind 16 is AppTabView, and the else
     * branch assumes FoldChannelView (kind 18). Both paths call vibrator on the view first and
     * then ask its view model to reload the app list, so the feedback fires before the reload
     * starts.
     */
    override fun onRefresh() {
        when (kind) {
            16 -> {
                val appTabView = target as AppTabView
                vibrator(appTabView)
                appTabView.appTabViewModel.getAppList()
            }
            else -> {
                val foldChannelView = target as FoldChannelView
                vibrator(foldChannelView)
                foldChannelView.appTabViewModel.getAppList()
            }
        }
    }

    /**
     * Dispatches a finished data refresh to one of five view models. Kinds 17, 19, 20 and 22 are
     * named, and anything else is treated as a QuickCastViewModel (kind 24). The cast view models
     * first post false to their status-text LiveData, which postValue delivers on the main thread
     * later. They then launch their emitter in viewModelScope, so that work is cancelled if the
     * view model is cleared.
     */
    override fun onDataRefreshed() {
        when (kind) {
            17 -> {
                val appTabViewModel = target as AppTabViewModel
                // The app-list path logs instead of setting a status flag before launching its
                // click-event emitter.
                showLog("Done")
                appTabViewModel.viewModelScope.launch(block = EmitAppClickEvent(appTabViewModel, null))
            }
            19 -> {
                val castDetailViewModel = target as CastDetailViewModel
                castDetailViewModel.statusTextViewLiveData.postValue(false)
                castDetailViewModel.viewModelScope.launch(block = CastEventEmitter(castDetailViewModel, null))
            }
            20 -> {
                val foldCastDetailViewModel = target as FoldCastDetailViewModel
                foldCastDetailViewModel.statusTextViewLiveData.postValue(false)
                foldCastDetailViewModel.viewModelScope.launch(block = CastNavigationEmitter(foldCastDetailViewModel, null))
            }
            // The YouTube path delegates entirely to a static helper on YoutubeViewModel and posts
            // no status value here.
            22 -> YoutubeViewModel.stopCastingAfterPlay(target as YoutubeViewModel)
            else -> {
                val quickCastViewModel = target as QuickCastViewModel
                quickCastViewModel.statusTextViewLiveData.postValue(false)
                quickCastViewModel.viewModelScope.launch(block = CastEmitCoroutine(quickCastViewModel, null))
            }
        }
    }

    /**
     * Receiver for onCommitContent, which forwards committed keyboard content together with this
     * view.
     */
    constructor(view: View) {
        kind = 2
        target = view
    }

    /**
     * The Format receiver is used only by the no-argument createExtractors.
     */
    constructor(format: Format) {
        kind = 8
        target = format
    }

    constructor(mediaMetadata: MediaMetadata) {
        kind = 4
        target = mediaMetadata
    }

    constructor(player: SimpleBasePlayer) {
        kind = 5
        target = player
    }

    constructor(tracks: Tracks) {
        kind = 3
        target = tracks
    }

    constructor(downloadManager: DownloadManager) {
        kind = 6
        target = downloadManager
    }

    constructor(downloader: ProgressiveDownloader) {
        kind = 7
        target = downloader
    }

    constructor(factory: RandomTrackSelection.Factory) {
        kind = 10
        target = factory
    }

    constructor(releaseHelper: VideoFrameReleaseHelper) {
        kind = 11
        target = releaseHelper
    }

    /**
     * The wrapped factory is later passed, with a PlayerId, to a static helper on
     * ProgressiveMediaSource.Factory.
     */
    constructor(extractorsFactory: ExtractorsFactory) {
        kind = 9
        target = extractorsFactory
    }

    /**
     * Used by timeUsToTargetTime, where kind 12 selects the FLAC branch.
     */
    constructor(streamMetadata: FlacStreamMetadata) {
        kind = 12
        target = streamMetadata
    }

    constructor(navController: NavController) {
        kind = 13
        target = navController
    }

    constructor(baseDirectStore: BaseDirectStore) {
        kind = 15
        target = baseDirectStore
    }

    constructor(appTabView: AppTabView) {
        kind = 16
        target = appTabView
    }

    constructor(appTabViewModel: AppTabViewModel) {
        kind = 17
        target = appTabViewModel
    }

    constructor(foldChannelView: FoldChannelView) {
        kind = 18
        target = foldChannelView
    }

    constructor(castDetailViewModel: CastDetailViewModel) {
        kind = 19
        target = castDetailViewModel
    }

    constructor(foldCastDetailViewModel: FoldCastDetailViewModel) {
        kind = 20
        target = foldCastDetailViewModel
    }

    constructor(foldYoutubeView: FoldYoutubeView) {
        kind = 21
        target = foldYoutubeView
    }

    constructor(youtubeViewModel: YoutubeViewModel) {
        kind = 22
        target = youtubeViewModel
    }

    constructor(preStoreInOnboardFragment: PreStoreInOnboardFragment) {
        kind = 23
        target = preStoreInOnboardFragment
    }

    constructor(quickCastViewModel: QuickCastViewModel) {
        kind = 24
        target = quickCastViewModel
    }

    constructor(apsInterstitialActivity: ApsInterstitialActivity) {
        kind = 26
        target = apsInterstitialActivity
    }

    constructor(initializationListener: ApsInitializationListener) {
        kind = 25
        target = initializationListener
    }

    constructor(mraidHandler: ApsMraidHandler) {
        kind = 27
        target = mraidHandler
    }

    constructor(streamMetadata: com.applovin.exoplayer2.e.p) {
        kind = 29
        target = streamMetadata
    }

    /**
     * Catch-all receiver for run(). Kotlin picks the most specific overload, so a String, View or
     * any other type with its own constructor selects that constructor instead. Only values
     * matching none of them, or values typed as Any?, get kind 28.
     */
    constructor(value: Any?) {
        kind = 28
        target = value
    }

    /**
     * Receiver for getInterpolation, which hands this string and the fraction to a static helper
     * on Transition.
     */
    constructor(name: String) {
        kind = 0
        target = name
    }

    /**
     * The predicate is later cast to Predicate<ClipData.Item> in test. Its element type is not
     * checked at runtime, so a predicate written for another type fails only when it reads the
     * item.
     */
    constructor(predicate: java.util.function.Predicate<*>) {
        kind = 1
        target = predicate
    }

    constructor(billingManager: BillingManager) {
        kind = 14
        target = billingManager
    }

    /**
     * Ignores kind and treats target as the RandomTrackSelection.Factory from the kind 10
     * constructor.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    /**
     * No-argument form for the Format receiver (kind 8). The extractor array comes from a static
     * helper on DefaultMediaSourceFactory.
     */
    override fun createExtractors(): Array<Extractor> {
        return DefaultMediaSourceFactory.a(target as Format)
    }

    /**
     * Uses the ExtractorsFactory default, which ignores the URI and headers and returns
     * createExtractors(), so both forms yield the same extractors.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return super<ExtractorsFactory>.createExtractors(uri, responseHeaders)
    }

    /**
     * Expects the ExtractorsFactory receiver (kind 9) and passes the PlayerId along unchanged.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, playerId)
    }

    override fun getInterpolation(fraction: Float): Float {
        return Transition.f(target as String, fraction)
    }

    /**
     * ListenerSet.Event used to notify each Player.Listener. Kind 3 sends a Tracks value, and the
     * else branch assumes the MediaMetadata receiver (kind 4).
     */
    override fun invoke(listener: Player.Listener) {
        when (kind) {
            3 -> SimpleBasePlayer.x(target as Tracks, listener)
            else -> SimpleBasePlayer.R(target as MediaMetadata, listener)
        }
    }

    /**
     * IterationFinishedEvent form, called by ListenerSet after a batch of events with the flags of
     * the events just sent. It expects the SimpleBasePlayer receiver (kind 5).
     */
    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        SimpleBasePlayer.a0(target as SimpleBasePlayer, listener, flags)
    }

    /**
     * Returns whatever the helper returns, which tells the input connection whether the content
     * was handled.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    /**
     * Expects the VideoFrameReleaseHelper receiver (kind 11). The display may be null and is
     * passed through unchecked.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    /**
     * Expects the ApsInitializationListener receiver (kind 25) and forwards both the result and
     * the registration.
     */
    override fun onExecutionCompleted(result: ApsResult, adRegistration: AdRegistration) {
        Aps.b(target as ApsInitializationListener, result, adRegistration)
    }

    /**
     * NavigationBarView uses the returned Boolean to decide whether to show the item as selected.
     * This method expects the NavController receiver (kind 13).
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.c(target as NavController, item)
    }

    /**
     * CacheWriter progress for the ProgressiveDownloader receiver (kind 7). All three byte counts
     * are forwarded unchanged.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    /**
     * Expects the DownloadManager receiver (kind 6). notMetRequirements is a bit set of the
     * requirements currently unmet.
     */
    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, notMetRequirements: Int) {
        DownloadManager.b(target as DownloadManager, watcher, notMetRequirements)
    }

    /**
     * Does not cast target, so it accepts any receiver, and returns the helper's result as it is.
     */
    override fun run(): Any? {
        return ApsAsyncUtil.e(target)
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(item: ClipData.Item): Boolean {
        return (target as java.util.function.Predicate<ClipData.Item>).test(item)
    }

    /**
     * Kind 12 maps a time to a FLAC sample number, computed as timeUs times the sample rate
     * divided by one million. For example, 2,000,000 us at 48,000 Hz gives 96,000. Any other kind
     * is treated as the kind 29 receiver.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return when (kind) {
            12 -> (target as FlacStreamMetadata).getSampleNumber(timeUs)
            else -> (target as com.applovin.exoplayer2.e.p).a(timeUs)
        }
    }

    /**
     * Kind 26 goes to the interstitial activity helper. Every other kind is assumed to be the
     * ApsMraidHandler receiver (kind 27).
     */
    override fun useCustomButtonUpdated() {
        when (kind) {
            26 -> ApsInterstitialActivity.a(target as ApsInterstitialActivity)
            else -> ApsMraidHandler.e(target as ApsMraidHandler)
        }
    }
}
