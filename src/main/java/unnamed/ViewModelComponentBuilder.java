package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** The view-model component builder (Hilt's ViewModelComponentBuilder role) HiltViewModelFactory uses. */
public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponentBase build();
}
