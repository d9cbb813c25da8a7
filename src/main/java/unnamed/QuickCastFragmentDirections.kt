package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.solvaza.rokuremote.R

/** Quick cast's directions, in Safe Args' form: the shared items on to casting them. */
class QuickCastFragmentDirections private constructor() {
    companion object {
        fun actionCastToDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_cast_to_detail)
    }
}
