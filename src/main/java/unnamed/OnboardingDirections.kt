/*
 * Builds the NavDirections for the onboarding navigation actions. Actions without arguments use
 * ActionOnlyNavDirections. The two store actions wrap their Boolean flag in a private data class,
 * whose argument bundle is rebuilt on every read. The private constructors leave the companion
 * functions as the only way in.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.solvaza.rokuremote.R

/**
 * The onboarding graphs' directions (navigation/onboard_graph.xml, onboard_pages_graph.xml) in
 * Safe-Args form. The store's Boolean argument is fromPreStore.
 */
class OnboardDirections private constructor() {
    /**
     * Being a data class, two directions with the same flag compare equal.
     */
    private data class ActionOnboardToStore(val fromPreStore: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_onboard_to_store
        /**
         * A new Bundle is built on each access under the key "fromPreStore", and the destination
         * must read the flag by that same key.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("fromPreStore", fromPreStore) }
    }

    companion object {
        fun actionOnboardToPreStore(): NavDirections = ActionOnlyNavDirections(R.id.action_onboard_to_pre_store)

        fun actionOnboardToStore(fromPreStore: Boolean): NavDirections = ActionOnboardToStore(fromPreStore)
    }
}

class PreStoreDirections private constructor() {
    /**
     * Same shape as the onboard-to-store action, but it carries the pre-store action's id.
     */
    private data class ActionPreToStore(val fromPreStore: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_pre_to_store
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("fromPreStore", fromPreStore) }
    }

    companion object {
        fun actionPreToStore(fromPreStore: Boolean): NavDirections = ActionPreToStore(fromPreStore)
    }
}

/**
 * These two hold argument-free steps between onboarding pages.
 */
class OnBoardingDirections private constructor() {
    companion object {
        fun actionOnboard1ToOnboard2(): NavDirections = ActionOnlyNavDirections(R.id.action_onboard1_to_onboard2)
    }
}

class OnBoarding2FragmentDirections private constructor() {
    companion object {
        fun actionOnboard2ToOnboard3(): NavDirections = ActionOnlyNavDirections(R.id.action_onboard2_to_onboard3)
    }
}
