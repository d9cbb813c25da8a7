/*
 * Shows the device's photos or videos in a grid and opens the player screen for the item the user
 * taps. The "type" argument decides three things: the title, which permission is requested and
 * which media kind is fetched. Once the permission callback reports success, the fragment wires
 * the item click and asks GalleryViewModel to fetch media; if permission is refused, it pops back.
 * Results come through the view model's mediaFlow, which toggles the progress stub and replaces
 * the adapter's list. A purchase flag from BillingManager can re-render the current list at any
 * time.
 */
package co.solvaza.rokuremote.views.mainView.galleryView

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.rey.material.widget.ProgressView

import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.MediaItem
import co.solvaza.rokuremote.objects.MediaResult
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel

import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.AdsManager2
import unnamed.BillingManager
import unnamed.RemoteConfig2
import unnamed.MediaItemViewBinder
import unnamed.checkTedPermission
import unnamed.findNavControllerSafe
import unnamed.getRequirePermission
import unnamed.handleExecption
import unnamed.setVisibleView
import unnamed.vibrator

@AndroidEntryPoint
class GalleryView : Hilt_GalleryView() {
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    @Inject
    lateinit var mySharePreference: MySharePreference

    private val mediaAdapter =
        MultiTypeAdapter()

    private val viewModel: GalleryViewModel by viewModels()

    @Inject
    lateinit var adsManager: AdsManager2


    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appManager: RemoteConfig2

    companion object {
        const val stableFlag = 0
    }

    override fun getLayoutResourceId(): Int = R.layout.view_gallery

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Once purchased, keep only the media items in the list
        billingClientManager.isAppPurchasedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Entries that are not MediaItem are dropped and the adapter is refreshed with the
                // rest.
                renderListItem(mediaAdapter.items.filter { it is MediaItem })
            }
        }


        // The column count comes from a resource flag. For example, 24 items fill 4 rows of 6 on a
        // tablet and 6 rows of 4 on a phone.
        val spanCount = if (resources.getBoolean(R.bool.isTablet)) {
            6
        } else {
            4
        }

        galleryListView.layoutManager = GridLayoutManager(context, spanCount)
        val buildAdapter = MediaItemViewBinder()
        // Only MediaItem is registered, so every row in the list is drawn by this one binder, and
        // its click listener is set later.
        mediaAdapter.register(MediaItem::class.java, buildAdapter)
        galleryListView.setHasFixedSize(true)
        // Keeps up to 30 off-screen rows bound so scrolling back does not rebind them.
        galleryListView.setItemViewCacheSize(30)
        galleryListView.adapter = mediaAdapter

        // A missing "type" gives an empty string here, which shows the generic title. Lines
        // further down default to "IMAGE" instead, so a missing argument still fetches images.
        val type = arguments?.getString("type") ?: ""

        galleryTitle.text =
        when (type) {
            "VIDEO" -> getString(R.string.select_video)
            "IMAGE" -> getString(R.string.select_photo)
            else -> getString(R.string.select_media)
        }

        backButton.setOnClickListener {
            findNavControllerSafe()?.popBackStack()
        }

        val ted =
            { passed: Boolean ->
                if (passed) {
                    val fType = arguments?.getString("type") ?: "IMAGE"

                    // valueOf needs the string to match a MediaType constant name exactly.
                    val mediaType = MediaType.valueOf(fType)
                    try {
                        galleryTitle.text = mediaType.name
                        buildAdapter.setIItemClick(object : MediaItemViewBinder.ItemClickListener {
                            override fun onClick(model: MediaItem) {
                                // Clears the shared activity-level value before the player screen
                                // opens.
                                activityViewModel.forceCastData.postValue(null)
                                // The player receives the media kind, the tapped item's id and a
                                // flag to show its header.
                                findNavControllerSafe()?.navigate(
                                    R.id.playMediaView, bundleOf(
                                        "type" to mediaType.name,
                                        "selectedId" to model.id,
                                        "showHeader" to true
                                    ),
                                    NavOptions.Builder()
                                        .setEnterAnim(R.anim.nav_default_enter_anim)
                                        .setExitAnim(R.anim.nav_default_exit_anim)
                                        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                                        .setPopExitAnim(R.anim.nav_default_pop_exit_anim).build()
                                )

                                vibrator(this@GalleryView)

                            }
                        })

                        viewModel.fetchMedia(mediaType)
                    } catch (e: Exception) {
                        handleExecption(e)
                    }
                } else {
                    // The callback can arrive after the fragment has left its activity, so
                    // navigation is only attempted while it is still added.
                    if(isAdded) {
                        findNavControllerSafe()?.popBackStack()
                    }
                }
            }


        // The same type lookup picks which permission set getRequirePermission returns.
        val permissionCheck = MediaType.valueOf(
            arguments?.getString("type") ?: "IMAGE"
        )

        checkTedPermission(
            {
                ted(true)
            },
            {
                ted(false)
            },
            getRequirePermission(permissionCheck)
        )

        // Collection pauses whenever the view's lifecycle is below STARTED. Loading shows the
        // spinner, while both Success and Error hide it; Success then renders the medias and Error
        // passes the cause to handleExecption.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.mediaFlow.collect { item ->
                when (item) {
                    is MediaResult.Success -> {
                        hideLoadingMedias()
                        renderListItem(item.medias)
                    }

                    is MediaResult.Loading -> {
                        showLoadingMedias()
                    }

                    is MediaResult.Error -> {
                        hideLoadingMedias()

                        handleExecption(item.cause)

                    }
                    else -> {

                    }
                }

            }
        }
    }

    private fun showLoadingMedias() {
        // If the stub cannot be found, the spinner toggle is skipped.
        val stub = progressStub ?: return
        stub.setVisibleView(true, progressView)
    }

    private fun hideLoadingMedias() {
        val stub = progressStub ?: return
        stub.setVisibleView(false, progressView)
    }

    private fun renderListItem(list: List<Any>) {
        // The whole list is replaced and every visible cell rebinds, because there is no diffing.
        mediaAdapter.items = list
        mediaAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // The layout's views, as the synthetic view accessors gave them.
    private val galleryListView get() = requireView().findViewById<RecyclerView>(R.id.galleryListView)
    private val galleryTitle get() = requireView().findViewById<TextView>(R.id.galleryTitle)
    private val backButton get() = requireView().findViewById<View>(R.id.backButton)
    private val progressStub get() = `_$_findCachedViewById`(R.id.progressStub) as? ViewStub
    private val progressView get() = view?.findViewById<ProgressView>(R.id.progressView)
}
