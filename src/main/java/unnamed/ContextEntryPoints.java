package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

/** The app component's FragmentGetContextFix entry point; it also marks the app component as generated. */
public final class ContextEntryPoints {
    private ContextEntryPoints() {
    }

    public interface EntryPoint extends FragmentGetContextFixEntryPoint, dagger.hilt.internal.GeneratedComponent {
    }
}
