/*
 * Exposes Hilt's flag telling whether its fragment getContext fix is disabled.
 */
package unnamed;

import android.content.Context;

/** Hilt's FragmentGetContextFix under a lost name. */
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    /**
     * Passes the context straight through; nothing is cached.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
