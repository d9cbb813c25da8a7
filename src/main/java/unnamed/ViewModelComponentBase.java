package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;

/** The view-model component: the app's view models by class name. */
public abstract class ViewModelComponentBase implements ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {
    public abstract Map<String, InstanceProvider<ViewModel>> getHiltViewModelMap();
}
