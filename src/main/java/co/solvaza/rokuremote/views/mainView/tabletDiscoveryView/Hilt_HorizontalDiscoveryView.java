/*
 * Hilt base fragment that gives the horizontal discovery view a dependency-injection component, a
 * context wrapped around that component, and a view-model factory backed by it. On attach, each
 * onAttach overload first builds the wrapped context once, then runs injection once. The component
 * manager is built lazily on first use and is shared by generatedComponent and inject. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so views inflated through this fragment
 * resolve against the fragment's component.
 */
package co.solvaza.rokuremote.views.mainView.tabletDiscoveryView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseFragment;

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HorizontalDiscoveryView_GeneratedInjector;
import unnamed.Preconditions;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_HorizontalDiscoveryView extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext from the host context and kept for the fragment's
     * lifetime, since later calls see it is non-null and skip.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context at the same moment the wrapper is made, so it stays false until
     * the first initializeComponentContext call.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second check under the lock stops two threads from each building one.
     */
    public final FragmentComponentManager componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Not attached yet and the fix is enabled: report no context
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        // Reached either when a host context exists or when the fix is disabled; in both cases the
        // wrapper is created on demand before it is returned.
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested from this fragment can be built
        // through the component.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a second call does nothing, even one
            // from the other onAttach overload.
            injected = true;
            ((HorizontalDiscoveryView_GeneratedInjector) this.generatedComponent()).injectHorizontalDiscoveryView(UnsafeCasts.<HorizontalDiscoveryView>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper, so inflated views get the
        // fragment's context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity;
        // a re-attach to a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
