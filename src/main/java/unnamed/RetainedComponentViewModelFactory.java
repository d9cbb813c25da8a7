/*
 * Creates a ViewModel holding a newly built retained component. On each create call it gets the
 * component builder from the Hilt entry point o3.a on the application context, builds it, and
 * wraps the result in o3.b.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.DaggerAppComponent;
import dagger.hilt.android.EntryPointAccessors;

public class RetainedComponentViewModelFactory implements ViewModelProvider.Factory {

    public final Context appContext;

    public RetainedComponentViewModelFactory(o3 activity, Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        l3 retainedComponent = ((DaggerAppComponent.RetainedComponentBuilder) EntryPointAccessors
                .fromApplication(appContext, o3.a.class)
                .retainedComponentBuilder())
                .build();
        return (T) new o3.b(retainedComponent);
    }
}
