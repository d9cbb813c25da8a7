/*
 * Shows a preview of the first item in the activity-shared quick-cast list, and sends the cast
 * button either to device discovery or to the detail screen. setupView wires three observers and
 * listeners: purchase state drives banner ads, the cast button checks the selected device, and
 * each non-empty quickCastData emission goes to handleCastData. handleCastData stacks tinted cards
 * behind the content when there are extra items, then loads the first item as an image with Glide
 * or plays it through an ExoPlayer. The player is kept in exoPlayer and released both before each
 * rebuild and in onStop.
 */
package co.solvaza.rokuremote.views.quickcast

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.views.discoveryView.QuickCastDiscoveryView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.RemoteConfig2 as AppManager
import unnamed.BillingManager as BillingClientManager
import unnamed.ImageTransformation as CastImageTransformation
import unnamed.AdsManager2 as LocalAdsManager
import unnamed.QuickCastFragmentDirections
import unnamed.findNavControllerSafe
import unnamed.handleExecption
import unnamed.isAudio
import unnamed.isImage
import unnamed.isVideo
import unnamed.lightenColor
import unnamed.onClickWithFastCheck
import unnamed.safeNavigate

/**
 * Hilt fills the four lateinit fields before setupView uses them, so reading one earlier throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class QuickCastFragment : Hilt_QuickCastFragment() {

    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.fragment_quick_cast

    @Inject
    lateinit var adsManager: LocalAdsManager

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    /**
     * Stays null until the first audio or video item arrives, and onStop sets it back to null
     * after releasing it.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Resolved on first read, which happens on a cast click; the !! throws there if getInstance
     * returns null.
     */
    private val deviceManager: RokuDiscoveryManager by lazy {
        RokuDiscoveryManager.getInstance()!!
    }

    private val sharedQuickCastViewModel: SharedQuickCastViewModel by activityViewModels()

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        with(billingClientManager) {
            // Runs on every emission, so each false value asks for the banner again; a true value
            // leaves the container as it is.
            isAppPurchasedLiveData.observe(viewLifecycleOwner) {
                if (!it) {
                    adsManager.setupBannerAds(
                        adsContainer,
                        this@QuickCastFragment.javaClass.simpleName
                    )
                }
            }
        }

        castBtn?.onClickWithFastCheck {
            // With no selected device the user is sent to discovery; with one, straight to the
            // detail screen.
            when (deviceManager.selectedDevice) {
                null -> activity?.let {
                    try {
                        it.startActivity(
                            Intent(it, QuickCastDiscoveryView::class.java)
                        )
                    } catch (e: Exception) {
                        // A failed launch, such as a missing activity, is handed to
                        // handleExecption instead of crashing the click.
                        e.handleExecption()
                    }
                }

                else -> {
                    activity?.let {
                        // The interstitial request does not block: navigation below runs right
                        // after it in the same click.
                        adsManager.showInterstitialAd(
                            it,
                            "switchScreen",
                            mySharePreference.getScheduleNotiType(),
                            appManager.isSingleAdsId(),
                        )
                    }
                    findNavControllerSafe(R.id.quickCastContainer)?.safeNavigate(
                        QuickCastFragmentDirections.actionCastToDetail()
                    )
                }
            }
        }

        // activityViewModels scopes this list to the host activity, so another fragment there can
        // set it; null or empty lists are skipped and the current preview stays.
        sharedQuickCastViewModel.quickCastData.observe(viewLifecycleOwner){ list ->
            if (!list.isNullOrEmpty()) {
                handleCastData(list)
            }
        }
    }

    private fun handleCastData(list: List<QuickCastData>) {
        var viewIndex = 0

        // Extra cards are only built for two or more items; a single item keeps its original
        // padding and margins.
        if (list.size > 1) {
            castImage?.apply {
                // Clears 40 px on the right and bottom so the cards inserted behind can show as an
                // offset stack.
                setPadding(paddingLeft, paddingTop, 40, 40)
            }

            rootExoPlayer?.apply {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = 0
                        topMargin = 0
                        rightMargin = 40
                        bottomMargin = 40
                    }
                }
            }
            // Stack a lighter card behind the content for every extra item
            list.forEachIndexed { index, quickCastData ->
                if (index == 0) {
                } else {
                    // Counts inserted cards, so card index k goes in at position k-1: under the
                    // views already in the layout, each later card above the previous one.
                    viewIndex++
                    ShapeableImageView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setShapeAppearanceModel(
                            ShapeAppearanceModel.builder().setAllCorners(
                                CornerFamily.ROUNDED,
                                resources.getDimensionPixelSize(R.dimen.cornerRadiusPopup).toFloat()
                            ).build()
                        )
                        // Offsets fall off with index; with 3 items, index 1 gets 26 px left/top
                        // and 13 px right/bottom, index 2 gets 13 and 26 (integer division
                        // truncates).
                        setPadding(
                            40 * (list.size - index) / list.size,
                            40 * (list.size - index) / list.size,
                            40 * index / list.size,
                            40 * index / list.size,
                        )
                        // The lightening fraction is index/size, so with 3 items the cards get 1/3
                        // and 2/3.
                        setBackgroundColor(
                            lightenColor(Color.rgb(82, 82, 82), index.toFloat() / list.size)
                        )
                    }.run {
                        layoutCastContent.addView(this, viewIndex - 1)
                    }
                }
            }
        }

        // Only the first item is previewed; the rest just add cards.
        list.firstOrNull()?.let { data ->
            val mimeType = data.type
            val contentUri = data.uri
            // Image and player containers are toggled so exactly one is visible for image, audio
            // or video types, and neither for other types.
            castImage?.isVisible = mimeType.isImage()
            rootExoPlayer?.isVisible = mimeType.isAudio() || mimeType.isVideo()
            if (mimeType.isImage()) {
                Glide
                    .with(this)
                    .load(contentUri)
                    .transform(CastImageTransformation())
                    .into(castImage)
            } else {
                val isAudioOnly = mimeType.isAudio()
                // The previous player is released before a new one is created, so repeated
                // emissions do not keep decoders alive.
                exoPlayer?.release()
                // Read on the main thread before the launch, since the view lookups call
                // requireView.
                val context = castMedia.context
                // lifecycleScope cancels this work if the fragment is destroyed before it
                // finishes.
                lifecycleScope.launch(Dispatchers.IO) {
                    val mediaItem = MediaItem.fromUri(contentUri)
                    // The player is built and bound on the main thread
                    withContext(Dispatchers.Main) {
                        exoPlayer = ExoPlayer.Builder(context).build().also { player ->
                            castMedia?.player = player
                            // Artwork is shown only for audio, where there is no video frame to
                            // display.
                            castMedia?.useArtwork = isAudioOnly
                            player.setMediaItem(mediaItem)
                            // Prepared but not started: playWhenReady defaults to false, so
                            // playback waits for play.
                            player.prepare()
                        }
                    }
                }
            }
        }

    }

    /**
     * Releasing here frees the decoder whenever the fragment leaves the screen; nulling it makes
     * the next release in handleCastData a no-op.
     */
    override fun onStop() {
        super.onStop()
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // The layout's views, as the synthetic view accessors gave them.
    private val adsContainer get() = requireView().findViewById<LinearLayout>(R.id.adsContainer)
    /**
     * Unlike the other accessors, this returns null instead of throwing when the view is gone,
     * which is why its callers use ?.
     */
    private val castBtn get() = view?.findViewById<View>(R.id.castBtn)
    private val castImage get() = requireView().findViewById<ImageView>(R.id.castImage)
    private val castMedia get() = requireView().findViewById<PlayerView>(R.id.castMedia)
    private val rootExoPlayer get() = requireView().findViewById<View>(R.id.rootExoPlayer)
    private val layoutCastContent get() = requireView().findViewById<FrameLayout>(R.id.layoutCastContent)
}
