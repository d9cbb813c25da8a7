/*
 * Returns a suspending block that, once launched in a scope, collects the audio media flow and
 * drives the view through loading, success and error. On each success the view model's list is
 * replaced before the view renders the rows.
 */
package unnamed

import co.solvaza.rokuremote.objects.MediaResult
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.views.mainView.castDetailView.AudioCastingView
import kotlinx.coroutines.CoroutineScope

/** The songs screen's load: the phone's songs into the view model's list and on screen, the selected one marked. */
fun LoadDataBlock(view: AudioCastingView): suspend CoroutineScope.() -> Unit = {
    val viewModel = view.castDetailViewModel
    viewModel.getMediaList(MediaType.AUDIO).collect { result ->
        when (result) {
            is MediaResult.Loading -> view.showLoadingMedias()
            is MediaResult.Success -> {
                view.hideLoadingMedias()
                // Clearing before adding makes each success emission replace the list rather than
                // extend it.
                viewModel.list.clear()
                viewModel.list.addAll(result.medias)
                // Rows are marked by position: with selectedIndex 2, only the third song is
                // selected, and an index outside the list marks none.
                view.renderListItem(result.medias.mapIndexed { index, item ->
                    MediaItemAdapter.SelectableMediaItem(index == viewModel.selectedIndex, item)
                })
            }
            is MediaResult.Error -> {
                view.hideLoadingMedias()
                handleExecption(result.cause)
            }
        }
    }
}
