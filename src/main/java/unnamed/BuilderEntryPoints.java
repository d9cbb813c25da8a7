package unnamed;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/** The app component's entry point to the activity-retained component builder. */
public final class BuilderEntryPoints {
    private BuilderEntryPoints() {
    }

    public interface EntryPoint extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        @Override
        RetainedBuilder retainedComponentBuilder();
    }
}
