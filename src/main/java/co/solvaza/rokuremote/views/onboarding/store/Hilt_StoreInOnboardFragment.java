/*
 * StoreInOnboardFragment's base keeps three pieces of state that are each set once: the context
 * wrapper with its fix flag, the lazily created component manager, and the injected flag. Either
 * onAttach overload first lets the superclass attach, then builds the wrapper, then injects. The
 * activity overload also checks that an existing wrapper belongs to the activity being attached.
 * getContext and onGetLayoutInflater both hand out wrapped contexts rather than the raw one.
 */
package co.solvaza.rokuremote.views.onboarding.store;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.library.views.base.CommonBaseFragment;

import unnamed.Casts;
import unnamed.ComponentHolder;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFixUtils;
import unnamed.StoreInOnboardFragment_GeneratedInjector;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

/**
 * Hilt base for StoreInOnboardFragment. It wraps the fragment's context so the context reaches the
 * fragment component, injects once on attach, and routes view models through Hilt's factory.
 */
public abstract class Hilt_StoreInOnboardFragment extends CommonBaseFragment implements ComponentHolder {
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFixUtils on the first wrapper build. When true, getContext
     * returns the kept wrapper even if the raw context has become null.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    @Nullable
    public Context getContext() {
        // Only the case of a null raw context with the fix not disabled returns null. Every other
        // case builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Reads super.getContext(), because the getContext override would call this method
            // again without end. Later calls keep the first wrapper and flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFixUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The wrapper exists before injection, so getContext already answers with it. A second
        // hook for the same attach finds both guards set and does nothing.
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set ahead of the injector call, so repeated or reentrant calls skip it, and a
            // throwing injection is not retried.
            injected = true;
            ((StoreInOnboardFragment_GeneratedInjector) generatedComponent()).injectStoreInOnboardFragment((StoreInOnboardFragment) Casts.unsafeCast(this));
        }
    }

    // Same as CommonBaseFragment.onAttach(Activity), but is overridden to mark it as @CallSuper.
    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A first attach has no wrapper and passes. If the wrapper was built over activity A and
        // the fragment is attached to activity B, findActivity gives A, not B, so checkState
        // throws.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Same as CommonBaseFragment.onGetLayoutInflater(Bundle), but adds cloning in the provided Context
    // so the Fragment has access to Hilt's Fragment component.
    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context created from the superclass inflater by
        // createContextWrapper rather than the plain fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public final FragmentComponentManager componentManager() {
        // The volatile field lets callers skip the lock once it is set. The recheck under
        // componentLock stops a second manager from being created when threads race.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @NonNull
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
