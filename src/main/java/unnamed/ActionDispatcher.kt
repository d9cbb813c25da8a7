/*
 * Bundles many unrelated callback implementations into one class. Each constructor stores an
 * integer kind and two captured values, receiver and argument. When a caller later invokes an
 * interface method, that method casts the two values back to the types the constructor took and
 * forwards them, with the callback's own arguments, to a static helper or a view model. The
 * methods that serve several kinds (invoke(listener), create and subscribe) branch on kind; the
 * others ignore it and cast straight away. The three fields are read-only, so one instance can be
 * fired many times, and calling a method that does not match the instance's constructor fails at
 * its first cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.MenuItem

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.solvaza.rokuremote.objects.MediaItem
import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailViewModel
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastDetailViewModel
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView
import co.solvaza.rokuremote.views.quickcast.QuickCastViewModel

import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.model.ApsInitConfig
import com.amazon.aps.ads.model.ApsInitializationStatus
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.andexert.library.RippleView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

import java.io.File

/**
 * Shared callback object; [kind] selects which captured action runs for the
 * callback interface that is invoked.
 */
class ActionDispatcher private constructor(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) :
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    OnCompleteListener<ReviewInfo>,
    CallbackToFutureAdapter.Resolver<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    NavigationView.OnNavigationItemSelectedListener,
    com.applovin.exoplayer2.l.p.b<Any?>,
    ObservableOnSubscribe,
    SwipeRefreshLayout.OnRefreshListener,
    RippleView.b,
    com.applovin.exoplayer2.l.p.a<Any?>,
    ApsInitializationListener,
    ApsAsyncUtil.ApsReturnRunnable {

    /**
     * Each secondary constructor fixes the kind that later picks a branch. The numbers do not
     * follow declaration order: this AudioAttributes form stores 4, and the Metadata form two
     * constructors down stores 2. A new constructor needs an unused kind and a matching branch in
     * whichever method its interface calls.
     */
    constructor(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) :
        this(4, eventTime, audioAttributes)

    constructor(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) :
        this(8, eventTime, deviceInfo)

    constructor(eventTime: AnalyticsListener.EventTime, metadata: Metadata) :
        this(2, eventTime, metadata)

    constructor(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) :
        this(9, eventTime, playbackParameters)

    constructor(eventTime: AnalyticsListener.EventTime, commands: Player.Commands) :
        this(10, eventTime, commands)

    constructor(eventTime: AnalyticsListener.EventTime, parameters: TrackSelectionParameters) :
        this(0, eventTime, parameters)

    constructor(eventTime: AnalyticsListener.EventTime, tracks: Tracks) :
        this(1, eventTime, tracks)

    constructor(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) :
        this(3, eventTime, videoSize)

    constructor(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) :
        this(5, eventTime, cueGroup)

    /**
     * Accepts any List, so kind 7's branch casts only to List<*> and never checks the element
     * types.
     */
    constructor(eventTime: AnalyticsListener.EventTime, cues: List<*>) :
        this(7, eventTime, cues)

    /**
     * Kind 6 has no when branch of its own. Its collector and player are read only by
     * invoke(listener, flagSet), which casts them without checking kind.
     */
    constructor(collector: DefaultAnalyticsCollector, player: Player) :
        this(6, collector, player)

    /**
     * Kinds 11 and 12 both serve create. Kind 11 carries a String, and kind 12 at the next
     * constructor carries an IntArray.
     */
    constructor(parameters: DefaultTrackSelector.Parameters, language: String) :
        this(11, parameters, language)

    constructor(parameters: DefaultTrackSelector.Parameters, supports: IntArray) :
        this(12, parameters, supports)

    constructor(navController: NavController, navigationView: NavigationView) :
        this(13, navController, navigationView)

    constructor(viewModel: CastDetailViewModel, mediaItem: MediaItem) :
        this(16, viewModel, mediaItem)

    constructor(viewModel: FoldCastDetailViewModel, mediaItem: MediaItem) :
        this(17, viewModel, mediaItem)

    /**
     * Kind 18 is read only by onRefresh.
     */
    constructor(view: FoldYoutubeView, item: YoutubeItem) :
        this(18, view, item)

    constructor(viewModel: QuickCastViewModel, file: File) :
        this(19, viewModel, file)

    /**
     * Kind 22 is read by onInitializationCompleted, while kind 21 from the String and Context
     * constructor is read by run.
     */
    constructor(config: ApsInitConfig, listener: ApsInitializationListener) :
        this(22, config, listener)

    /**
     * Kind 26 is read only by the invoke overload that receives a com.applovin.exoplayer2.l.m.
     */
    constructor(collector: com.applovin.exoplayer2.a.a, player: com.applovin.exoplayer2.an) :
        this(26, collector, player)

    constructor(eventTime: com.applovin.exoplayer2.a.b.a, value: com.applovin.exoplayer2.ak) :
        this(27, eventTime, value)

    constructor(eventTime: com.applovin.exoplayer2.a.b.a, value: com.applovin.exoplayer2.am) :
        this(28, eventTime, value)

    constructor(eventTime: com.applovin.exoplayer2.a.b.a, value: com.applovin.exoplayer2.an.a) :
        this(23, eventTime, value)

    constructor(eventTime: com.applovin.exoplayer2.a.b.a, value: com.applovin.exoplayer2.g.a) :
        this(24, eventTime, value)

    constructor(eventTime: com.applovin.exoplayer2.a.b.a, value: com.applovin.exoplayer2.h.m) :
        this(25, eventTime, value)

    /**
     * Kind 29 has no explicit branch and is handled by the else path of invoke(listener).
     */
    constructor(eventTime: com.applovin.exoplayer2.a.b.a, value: com.applovin.exoplayer2.m.o) :
        this(29, eventTime, value)

    constructor(appKey: String, context: Context) :
        this(21, appKey, context)

    constructor(item: ClickableItem, holder: ItemAdapter.ItemViewHolder) :
        this(20, item, holder)

    /**
     * Kind 14 is read by attachCompleter, which passes the tag through unchanged.
     */
    constructor(source: ResponseSource, tag: Any?) :
        this(14, source, tag)

    /**
     * Kind 15 is read only by onComplete(Task).
     */
    constructor(ratingManager: ClientRatingManager, activity: Activity) :
        this(15, ratingManager, activity)

    /**
     * CallbackToFutureAdapter calls this once with the completer for its future, and the value
     * returned becomes that future's debug description. Here the stored source, the tag and the
     * completer go to CoroutineAdapterKt.a, and its result is returned as is.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        CoroutineAdapterKt.a(receiver as ResponseSource, argument, completer)

    /**
     * DefaultTrackSelector calls this factory with a group index, a TrackGroup and that group's
     * format support flags. Kind 11 feeds the stored String to one helper. Every other kind, in
     * practice 12, takes the else path, which casts the argument to IntArray.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(i: Int, group: TrackGroup, formatSupport: IntArray): List<Nothing> {
        // The cast to List<Nothing> only satisfies the factory's type parameter; it is unchecked,
        // so no element is inspected here.
        return when (kind) {
            11 -> DefaultTrackSelector.f(
                receiver as DefaultTrackSelector.Parameters,
                argument as String,
                i,
                group,
                formatSupport
            )

            else -> DefaultTrackSelector.d(
                receiver as DefaultTrackSelector.Parameters,
                argument as IntArray,
                i,
                group,
                formatSupport
            )
        } as List<Nothing>
    }

    /**
     * ListenerSet calls this once per registered listener, passing that listener in. Kinds 0 to 10
     * except 6 forward the event time, the payload and an AnalyticsListener to
     * DefaultAnalyticsCollector helpers. Kinds 23, 24, 25, 27 and 28, plus whatever reaches else,
     * use com.applovin.exoplayer2.a.a helpers instead.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            // Example: an instance built from an event time and TrackSelectionParameters has kind
            // 0, so every listener in the set reaches q0 with those same two values.
            0 -> DefaultAnalyticsCollector.q0(
                receiver as AnalyticsListener.EventTime,
                argument as TrackSelectionParameters,
                listener as AnalyticsListener
            )

            1 -> {
                DefaultAnalyticsCollector.s(
                    receiver as AnalyticsListener.EventTime,
                    argument as Tracks,
                    listener as AnalyticsListener
                )
            }

            2 -> {
                DefaultAnalyticsCollector.I(
                    receiver as AnalyticsListener.EventTime,
                    argument as Metadata,
                    listener as AnalyticsListener
                )
            }

            3 -> {
                DefaultAnalyticsCollector.d(
                    receiver as AnalyticsListener.EventTime,
                    argument as VideoSize,
                    listener as AnalyticsListener
                )
            }

            4 -> {
                DefaultAnalyticsCollector.d0(
                    receiver as AnalyticsListener.EventTime,
                    argument as AudioAttributes,
                    listener as AnalyticsListener
                )
            }

            5 -> DefaultAnalyticsCollector.b0(
                receiver as AnalyticsListener.EventTime,
                argument as CueGroup,
                listener as AnalyticsListener
            )

            // Kind 6 has no branch here, so such an instance falls through to the else path and
            // fails its casts there.
            7 -> DefaultAnalyticsCollector.H(
                receiver as AnalyticsListener.EventTime,
                argument as List<*>,
                listener as AnalyticsListener
            )

            8 -> DefaultAnalyticsCollector.w(
                receiver as AnalyticsListener.EventTime,
                argument as DeviceInfo,
                listener as AnalyticsListener
            )

            9 -> {
                DefaultAnalyticsCollector.f(
                    receiver as AnalyticsListener.EventTime,
                    argument as PlaybackParameters,
                    listener as AnalyticsListener
                )
            }

            10 -> {
                DefaultAnalyticsCollector.B(
                    receiver as AnalyticsListener.EventTime,
                    argument as Player.Commands,
                    listener as AnalyticsListener
                )
            }

            // From this branch on, the listener is cast to com.applovin.exoplayer2.a.b rather than
            // AnalyticsListener. An instance from one group therefore cannot be sent through the
            // other library's listener set.
            23 -> {
                com.applovin.exoplayer2.a.a.u(
                    receiver as com.applovin.exoplayer2.a.b.a,
                    argument as com.applovin.exoplayer2.an.a,
                    listener as com.applovin.exoplayer2.a.b
                )
            }

            24 -> com.applovin.exoplayer2.a.a.d0(
                receiver as com.applovin.exoplayer2.a.b.a,
                argument as com.applovin.exoplayer2.g.a,
                listener as com.applovin.exoplayer2.a.b
            )

            25 -> com.applovin.exoplayer2.a.a.h0(
                receiver as com.applovin.exoplayer2.a.b.a,
                argument as com.applovin.exoplayer2.h.m,
                listener as com.applovin.exoplayer2.a.b
            )

            27 -> com.applovin.exoplayer2.a.a.g0(
                receiver as com.applovin.exoplayer2.a.b.a,
                argument as com.applovin.exoplayer2.ak,
                listener as com.applovin.exoplayer2.a.b
            )

            28 -> com.applovin.exoplayer2.a.a.k(
                receiver as com.applovin.exoplayer2.a.b.a,
                argument as com.applovin.exoplayer2.am,
                listener as com.applovin.exoplayer2.a.b
            )

            else -> com.applovin.exoplayer2.a.a.v(
                receiver as com.applovin.exoplayer2.a.b.a,
                argument as com.applovin.exoplayer2.m.o,
                listener as com.applovin.exoplayer2.a.b
            )
        }
    }

    /**
     * ListenerSet calls this per listener after a batch of events, passing the FlagSet of events
     * sent in that batch. It ignores kind and assumes the collector and player stored by kind 6.
     */
    override fun invoke(listener: Any?, flagSet: FlagSet) {
        DefaultAnalyticsCollector.Y(
            receiver as DefaultAnalyticsCollector,
            argument as Player,
            listener as AnalyticsListener,
            flagSet
        )
    }

    /**
     * Counterpart of the previous method for com.applovin.exoplayer2.l.p.a. It ignores kind and
     * assumes the pair stored by kind 26.
     */
    override fun invoke(listener: Any?, flags: com.applovin.exoplayer2.l.m) {
        com.applovin.exoplayer2.a.a.M(
            receiver as com.applovin.exoplayer2.a.a,
            argument as com.applovin.exoplayer2.an,
            listener as com.applovin.exoplayer2.a.b,
            flags
        )
    }

    /**
     * The helper's Boolean is returned unchanged, and the navigation view uses it to decide
     * whether to show the item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem) =
        NavigationUI.b(receiver as NavController, argument as NavigationView, menuItem)

    /**
     * Pull-to-refresh callback that reads kind 18's view and item.
     */
    override fun onRefresh() {
        FoldYoutubeView.handleRefresh(receiver as FoldYoutubeView, argument as YoutubeItem)
    }

    /**
     * Observable source body. Each branch first stores a file in the view model's fileHolder, then
     * emits one Unit and completes, so a subscriber sees its single item only after the file is
     * set. Kinds 16 and 17 resolve the file from the media item using the view model's app; the
     * else path, reached by kind 19, stores the given File.
     */
    override fun subscribe(observableEmitter: ObservableEmitter) {
        when (kind) {
            16 -> {
                val castDetailViewModel = receiver as CastDetailViewModel
                val mediaItem = argument as MediaItem
                // If getMediaFile throws, the exception leaves before onNext, so this branch emits
                // no Unit.
                castDetailViewModel.fileHolder.setFile(mediaItem.getMediaFile(castDetailViewModel.app))
                val unit = Unit
                // The emitter must be the concrete CreateEmitter class. Any other emitter fails
                // this cast with the file already stored and nothing emitted.
                val observableCreate = observableEmitter as ObservableCreate.CreateEmitter
                observableCreate.onNext(unit)
                observableCreate.onComplete()
                return
            }

            17 -> {
                val castDetailViewModel = receiver as FoldCastDetailViewModel
                val mediaItem = argument as MediaItem
                // Same steps as kind 16, using the fold variant of the view model.
                castDetailViewModel.fileHolder.setFile(mediaItem.getMediaFile(castDetailViewModel.app))
                val unit = Unit
                val observableCreate = observableEmitter as ObservableCreate.CreateEmitter
                observableCreate.onNext(unit)
                observableCreate.onComplete()
                return
            }

            else -> {
                val quickCastViewModel = receiver as QuickCastViewModel
                val file = argument as File
                // No lookup happens here; the File captured at construction is stored directly.
                quickCastViewModel.fileHolder.setFile(file)
                val unit = Unit
                val observableCreate = observableEmitter as ObservableCreate.CreateEmitter
                observableCreate.onNext(unit)
                observableCreate.onComplete()
                return
            }
        }
    }

    /**
     * Runnable body for kind 21. It passes the stored app key and context to Aps.c and returns
     * that result to whatever runs the runnable.
     */
    override fun run(): Any? {
        return Aps.c(receiver as String, argument as Context)
    }

    /**
     * Kind 22 callback. The status, which the signature allows to be null, is forwarded together
     * with the stored config and the listener captured at construction.
     */
    override fun onInitializationCompleted(status: ApsInitializationStatus?) {
        Aps.a(receiver as ApsInitConfig, argument as ApsInitializationListener, status)
    }

    /**
     * Kind 20 callback fired when the ripple finishes. It runs the item's onClick first and only
     * then vibrates, using the holder's item view context; if onClick throws, no vibration
     * happens.
     */
    override fun onComplete(view: RippleView?) {
        val trunButton = (receiver as ClickableItem).onClick
        val holder = argument as ItemAdapter.ItemViewHolder
        trunButton.invoke()
        AppUtils.vibrator(holder.itemView.context)
    }

    /**
     * Kind 15 callback for the review-info request. On success, the ReviewInfo starts the review
     * flow in the stored activity, and a shared listener is attached to the flow's task. On
     * failure, no flow starts: the exception is printed only if non-null, then a log line is
     * written.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        val clientRatingManager = receiver as ClientRatingManager
        val activity = argument as Activity
        if (task.isSuccessful) {
            val reviewManager = clientRatingManager.reviewManager
            // The task's result is read only inside the success branch, because reading the result
            // of a failed task throws.
            val result: ReviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, result)
            flow.addOnCompleteListener(MediaExtractorFactory.variantTwenty)
        } else {
            task.exception?.printStackTrace()
            AppUtils.showLog("Initial request failed")
        }
    }
}
