package unnamed;

import co.solvaza.rokuremote.ActivityBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The activity-retained component as Hilt's managers reach it. getActivityRetainedLifecycle must
 * return Hilt's RetainedLifecycleImpl: the retained view model casts to it when cleared.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent,
        ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract ActivityBuilder activityComponentBuilder();
}
