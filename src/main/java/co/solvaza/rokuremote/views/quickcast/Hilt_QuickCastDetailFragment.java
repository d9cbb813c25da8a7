/*
 * Base fragment for the quick-cast detail screen that joins Hilt injection on top of BaseFragment.
 * onAttach builds a context wrapper once through FragmentComponentManager and then calls inject().
 * inject() casts the lazily created component to QuickCastDetailFragmentInjector and fills in
 * QuickCastDetailFragment. getContext() and onGetLayoutInflater() hand out wrapped contexts
 * instead of the raw host context. The wrapper and the fix flag are set once per instance, and the
 * injected flag limits injection to one run.
 */
package co.solvaza.rokuremote.views.quickcast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseFragment;

import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.Preconditions;
import unnamed.QuickCastDetailFragmentInjector;
import unnamed.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QuickCastDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    // Context wrapper created by the component manager for this fragment.
    public ContextWrapper contextWrapper;

    // True if the fragment getContext fix is disabled.
    public boolean contextFixDisabled;

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager published under the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_QuickCastDetailFragment() {
        super();
    }

    // Provides the component managed by this base class.
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only a caller that still finds it null while holding
        // componentManagerLock creates the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component. To be overridden if a custom component should be used.
     **/
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix flag is false. Example:
        // after detach, super.getContext() is null, so a false flag gives null, while a flag
        // recorded as true returns the wrapper built on the earlier attach.
        boolean isGetContextFixDisable = super.getContext() == null && !contextFixDisabled;
        if (isGetContextFixDisable) {
            return null;
        }
        // Reached only with a host context or a recorded true flag; this builds the wrapper if
        // onAttach has not done so yet.
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Both fields are set only on the first call with a null wrapper, so later calls keep the
        // first wrapper and flag even if the host changes; onAttach(Activity) checks for that
        // case.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so repeated onAttach calls inject only once.
            injected = true;
            QuickCastDetailFragmentInjector quickCastDetailInjector = ((QuickCastDetailFragmentInjector) generatedComponent());
            QuickCastDetailFragment quickCastDetailFragment = (QuickCastDetailFragment) UnsafeCasts.unsafeCast(this);
            quickCastDetailInjector.injectQuickCastDetailFragment(quickCastDetailFragment);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so super.getContext() is non-null when the wrapper is built, and
        // injection follows once the wrapper is in place.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call, so views inflated for this
        // fragment get the wrapped context rather than the host's.
        ContextWrapper instance = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(instance);
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one. Attaching
        // to a different activity is rejected with this message, because the wrapper from the
        // first attach would otherwise be reused.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
