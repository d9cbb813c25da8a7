/*
 * Reads the selected index from QuickCastViewModel and scrolls listCastItem to it. It does nothing
 * when the fragment has no view or the list is absent.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.views.quickcast.QuickCastDetailFragment
import co.solvaza.rokuremote.views.quickcast.QuickCastViewModel

/** Brings the shared item being cast into view in quick cast's list. */
class ScrollToSelected(private val fragment: QuickCastDetailFragment) : Runnable {
    override fun run() {
        // This is scoped to the fragment's own store: an existing view model there is reused,
        // otherwise a new one is created.
        val selectedIndex = ViewModelProvider(fragment)[QuickCastViewModel::class.java].selectedIndex
        fragment.view?.findViewById<RecyclerView>(R.id.listCastItem)?.scrollToPosition(selectedIndex)
    }
}
