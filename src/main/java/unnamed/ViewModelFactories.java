/*
 * Builds ViewModelProvider factories for activities and fragments through Hilt entry points. Each
 * static getter obtains an InternalFactoryFactory from the owner's component through
 * EntryPoints.get, then asks it for a factory seeded with that owner's default arguments.
 * InternalFactoryFactory holds the application, a set of view-model keys and a component builder.
 * It wraps the delegate factory in a HiltViewModelFactory, and it builds a
 * SavedStateViewModelFactory as the delegate when none is passed.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

public final class ViewModelFactories {

  public interface ActivityEntryPoint {
    InternalFactoryFactory getHiltInternalFactoryFactory();
  }

  public interface FragmentEntryPoint {
    InternalFactoryFactory getHiltInternalFactoryFactory();
  }

  public static ViewModelProvider.Factory getActivityFactory(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    InternalFactoryFactory factoryFactory =
        EntryPoints.get(activity, ActivityEntryPoint.class).getHiltInternalFactoryFactory();
    // Default arguments come from the launching intent's extras. A missing intent gives null
    // defaults instead of throwing.
    return factoryFactory.create(
        activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null,
        delegateFactory);
  }

  public static ViewModelProvider.Factory getFragmentFactory(
      Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    InternalFactoryFactory factoryFactory =
        EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory();
    // Default arguments here are the fragment's arguments bundle, which may be null.
    return factoryFactory.create(fragment, fragment.getArguments(), delegateFactory);
  }

  public static final class InternalFactoryFactory {
    public final Application application;
    public final Set<String> viewModelKeys;
    public final ViewModelComponentBuilder dependencies;

    public InternalFactoryFactory(
        Application application,
        Set<String> viewModelKeys,
        ViewModelComponentBuilder dependencies) {
      this.application = application;
      this.viewModelKeys = viewModelKeys;
      this.dependencies = dependencies;
    }

    public final ViewModelProvider.Factory create(SavedStateRegistryOwner owner,
        @Nullable Bundle defaultArgs, @Nullable ViewModelProvider.Factory delegateFactory) {
      // Falls back to a SavedStateViewModelFactory when no delegate is given.
      ViewModelProvider.Factory resolvedDelegateFactory = delegateFactory == null
          ? new SavedStateViewModelFactory(application, owner, defaultArgs)
          : delegateFactory;
      // The same owner and default arguments reach both the fallback delegate and the Hilt
      // factory, so both see one saved-state source.
      return new HiltViewModelFactory(owner, defaultArgs, viewModelKeys, resolvedDelegateFactory,
          dependencies);
    }
  }
}
