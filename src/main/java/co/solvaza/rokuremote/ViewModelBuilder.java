package co.solvaza.rokuremote;

import androidx.lifecycle.SavedStateHandle;

import unnamed.xp3;

/** Builder of the view-model component (DaggerAppComponent.ViewModelCBuilder). */
public interface ViewModelBuilder extends xp3 {
    @Override
    ViewModelBuilder savedStateHandle(SavedStateHandle handle);
}
