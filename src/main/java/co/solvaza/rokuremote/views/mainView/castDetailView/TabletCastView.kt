/*
 * Binds the cast screen for one media type. setupView reads the type and selected id from the
 * fragment arguments, hooks the controls to CastDetailViewModel, and after the permission check
 * loads the list and casts the selection. selectIndex and showSelected keep the view model's
 * selectedIndex and the adapter's highlight in step. A RokuMediaStatus subscription on RxBus moves
 * the seek bar and time labels to match the TV.
 */
package co.solvaza.rokuremote.views.mainView.castDetailView

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.databinding.TabletCastViewBinding
import co.solvaza.rokuremote.management.RokuMediaStatus
import co.solvaza.rokuremote.objects.MediaType
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.AdsManager2
import unnamed.CastViewCheckedListener
import unnamed.ClientRatingManager
import unnamed.GalleryAdapter
import unnamed.QuotaManager
import unnamed.RemoteConfig2
import unnamed.TabletCastSeekBarListener
import unnamed.checkTedPermission
import unnamed.requirePermission

/**
 * The tablet's cast screen (tablet_cast_view): the gallery's items of a type in a list, the
 * selected one cast and shown, play/pause, next/previous and seek; dragging the seek bar previews
 * a video's frames (TabletCastSeekBarListener); the TV's polled status moves the seek bar and the
 * position and length shown.
 */
@AndroidEntryPoint
class TabletCastView : Hilt_TabletCastView() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var adsManager: AdsManager2

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appManager: RemoteConfig2

    @Inject
    lateinit var ratingManager: ClientRatingManager

    val castDetailViewModel: CastDetailViewModel by viewModels()
    private var adapter: GalleryAdapter? = null

    override fun getLayoutResourceId(): Int = R.layout.tablet_cast_view

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val views = TabletCastViewBinding.bind(requireView())
        // A missing type argument is looked up as an empty name.
        val type = MediaType.fromName(arguments?.getString("type") ?: "")
        // No selectedId argument, or no arguments at all, gives 0.
        val selectedId = arguments?.getLong("selectedId") ?: 0L
        adapter = GalleryAdapter(castDetailViewModel.list)
        adapter?.onItemClick = { position, _ -> selectIndex(position) }
        adapter?.setRecycleView(views.galleryDetailListView)
        views.seekbar.setOnSeekBarChangeListener(TabletCastSeekBarListener(this))
        views.autoPlaySwitch.isChecked = mySharePreference.previousAutoVideo
        views.autoPlaySwitch.setOnCheckedChangeListener(CastViewCheckedListener(this))
        // Play/pause acts only when the cast quota's onEvent returns true.
        views.playPauseButton.setOnClickListener { if (quotaManager.onEvent("cast")) castDetailViewModel.playPause() }
        // Next and previous past either end wrap round inside selectIndex.
        views.nextButton.setOnClickListener { selectIndex(castDetailViewModel.selectedIndex + 1) }
        views.previousButton.setOnClickListener { selectIndex(castDetailViewModel.selectedIndex - 1) }
        // Jumps 10,000 past the last position the view model holds, in the same units seekTo
        // takes.
        views.fastForwardButton?.setOnClickListener { castDetailViewModel.seekTo(castDetailViewModel.lastPosition + 10_000) }
        views.skipToStartButton?.setOnClickListener { castDetailViewModel.seekTo(0) }
        // The subscription joins the CompositeDisposable kept in RxBus.tracking under this view's
        // viewUUID, created on first use.
        RxBus.tracking.getOrPut(viewUUID) { CompositeDisposable() }.add(RxBus.publisher.ofType(RokuMediaStatus::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A status value that is not a whole number reads as 0; for example an empty
                // duration gives a max of 0.
                views.seekbar.max = it.mediaStatus.duration.toIntOrNull() ?: 0
                views.seekbar.progress = it.mediaStatus.position.toIntOrNull() ?: 0
                // Both labels are formatted from the seek bar's values, which the seek bar has
                // already clamped, not from the raw status.
                views.currentPositionTextView.text = castDetailViewModel.durationFormat(views.seekbar.progress.toLong())
                views.totalPositionTextView.text = castDetailViewModel.durationFormat(views.seekbar.max.toLong())
            })
        // The list loads only once the type's permission is granted, and only after the view's
        // lifecycle is started. A refusal acts as a back press.
        checkTedPermission({
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                castDetailViewModel.refreshData(type, selectedId)
                showSelected(views)
            }
        }, { activity?.onBackPressed() }, type.requirePermission)
    }

    /** Casts the item at the index, from the last on to the first and back; each uses the cast quota. */
    private fun selectIndex(index: Int) {
        val size = castDetailViewModel.list.size
        // An empty list returns before the quota is touched; a refused quota leaves the selection
        // unchanged.
        if (size == 0 || !quotaManager.onEvent("cast")) return
        // Wraps the index. With 5 items, -1 gives (-1+5)%5 = 4 and 5 gives 10%5 = 0. Callers pass
        // at most one step out of range.
        castDetailViewModel.selectedIndex = (index + size) % size
        showSelected(TabletCastViewBinding.bind(requireView()))
    }

    private fun showSelected(views: TabletCastViewBinding) {
        // The highlight moves even when no item exists at that index.
        adapter?.setSelectedPosition(castDetailViewModel.selectedIndex)
        val item = castDetailViewModel.list.getOrNull(castDetailViewModel.selectedIndex) ?: return
        views.selectedFileName.text = item.name
        // Audio items show a fixed icon; other items load their image from the item's path.
        Glide.with(this).load(if (item.mediaType == MediaType.AUDIO) R.drawable.ic_audio_file_1 else item.path)
            .fitCenter().into(views.selectedImageView)
        // Casting starts on every selection, including the first one after loading.
        castDetailViewModel.play(item)
    }
}
