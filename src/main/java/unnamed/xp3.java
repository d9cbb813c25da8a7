package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** The view-model component builder (Hilt's ViewModelComponentBuilder role) HiltViewModelFactory uses. */
public interface xp3 {
    xp3 savedStateHandle(SavedStateHandle handle);

    ViewModelComponentBase build();
}
