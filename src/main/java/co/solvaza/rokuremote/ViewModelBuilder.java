/*
 * Narrows the inherited savedStateHandle setter so it returns ViewModelBuilder, letting set-up
 * calls chain on this type.
 */
package co.solvaza.rokuremote;

import androidx.lifecycle.SavedStateHandle;

import unnamed.ViewModelComponentBuilder;

/** Builder of the view-model component (DaggerAppComponent.ViewModelCBuilder). */
public interface ViewModelBuilder extends ViewModelComponentBuilder {
    @Override
    ViewModelBuilder savedStateHandle(SavedStateHandle handle);
}
