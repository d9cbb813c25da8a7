/*
 * Scrolls the AudioCastingView's listView to castDetailViewModel.selectedIndex. It does nothing
 * when the view or the list is missing.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.views.mainView.castDetailView.AudioCastingView

/** Brings the selected song's row into view. */
class ScrollToSelectedRunnable(private val view: AudioCastingView) : Runnable {
    override fun run() {
        view.view?.findViewById<RecyclerView>(R.id.listView)?.scrollToPosition(view.castDetailViewModel.selectedIndex)
    }
}
