/*
 * Requests come through either create overload and are sorted by class name before any work is
 * done. Only names in the key set reach the inner saved-state factory. That factory gets a
 * SavedStateHandle for the request, builds a view-model component around it, and takes the
 * provider from that component's map. So the key set and the map must list the same names.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

/**
 * Hilt's HiltViewModelFactory (2.44 form): a view model whose class name is in the key set is
 * made by a new view-model component built with its SavedStateHandle; any other goes to the
 * delegate factory.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final Set<String> hiltViewModelKeys;
    private final ViewModelProvider.Factory delegateFactory;
    private final AbstractSavedStateViewModelFactory hiltViewModelFactory;

    public HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
            @NonNull Set<String> hiltViewModelKeys, @NonNull ViewModelProvider.Factory delegateFactory,
            @NonNull ViewModelComponentBuilder viewModelComponentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.hiltViewModelFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                    @NonNull SavedStateHandle handle) {
                // A component is built on every call, so each view model gets its own component
                // and handle. The map lookup uses the fully qualified class name, the same form
                // the key set holds.
                InstanceProvider<ViewModel> provider = viewModelComponentBuilder.savedStateHandle(handle)
                        .build().getHiltViewModelMap().get(modelClass.getName());
                // A name that is in the key set but missing from the map reaches this point and
                // fails at once rather than returning null.
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
                            + modelClass.getName() + "' to be available in the multi-binding of "
                            + "@HiltViewModelMap but none was found.");
                }
                return (T) provider.get();
            }
        };
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        // Membership is tested on getName(), so a nested class matches only by its binary name
        // with '$'.
        return hiltViewModelKeys.contains(modelClass.getName())
                ? hiltViewModelFactory.create(modelClass, extras)
                : delegateFactory.create(modelClass, extras);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return hiltViewModelKeys.contains(modelClass.getName())
                ? hiltViewModelFactory.create(modelClass)
                : delegateFactory.create(modelClass);
    }
}
