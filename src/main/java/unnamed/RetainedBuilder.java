/*
 * Narrows build() so that building the activity-retained component yields an
 * ActivityRetainedComponentBase.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builder of the activity-retained component (DaggerAppComponent.ActivityRetainedComponentBuilder). */
public interface RetainedBuilder extends ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedComponentBase build();
}
