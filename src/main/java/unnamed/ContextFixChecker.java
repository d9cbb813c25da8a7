/*
 * A single static forward to Hilt's flag check, so callers ask this class whether the fragment
 * context fix is off.
 */
package unnamed;

import android.content.Context;

/** Hilt's FragmentGetContextFix under a lost name. */
public final class ContextFixChecker {
    private ContextFixChecker() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
