/*
 * Base fragment for the quick-cast screen that adds Hilt injection on top of BaseFragment. On
 * attach it builds one context wrapper through FragmentComponentManager and then runs inject().
 * inject() casts the lazily created component to QuickCastFragmentInjector and fills in
 * QuickCastFragment. Context lookups and layout inflation go through wrapped contexts.
 * Per-instance state (wrapper, fix flag, injected flag, component manager) is each set once and
 * then kept.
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
import unnamed.QuickCastFragmentInjector;
import unnamed.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QuickCastFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    // Context wrapper created by the component manager for this fragment.
    public ContextWrapper contextWrapper;

    // True if the fragment getContext fix is disabled.
    public boolean contextFixDisabled;

    /**
     * Volatile so componentManager() can test it without the lock and still see a completed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_QuickCastFragment() {
        super();
    }

    // Provides the component managed by this base class.
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentManagerLock ensures two threads calling at once still
        // end up with a single manager.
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
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, returns null unless the fix flag was recorded true on an earlier
        // attach, in which case the old wrapper is returned. Example: detached with flag false
        // gives null, and detached with flag true gives the stale wrapper.
        boolean isFragmentGetContextFixDisable = (super.getContext() == null) && !contextFixDisabled;
        if (isFragmentGetContextFixDisable) {
            return null;
        }
        // Creates the wrapper on demand if getContext() is called with a host context before
        // onAttach has built it.
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Guarded by the wrapper being null, so the wrapper and the fix flag both come from the
        // first host context seen and are never recomputed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Flag first, so any further call, including one from the second onAttach overload,
            // skips injection.
            injected = true;
            QuickCastFragmentInjector quickCastInjector = (QuickCastFragmentInjector) generatedComponent();
            QuickCastFragment quickCastFragment = (QuickCastFragment) UnsafeCasts.unsafeCast(this);
            quickCastInjector.injectQuickCastFragment(quickCastFragment);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super first so the host context exists for the wrapper, then the wrapper, then
        // injection; this order is repeated in onAttach(Activity).
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew so inflated views resolve against this fragment's
        // wrapper.
        ContextWrapper inflaterContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(inflaterContext);
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on first attach (no wrapper) or when the existing wrapper belongs to the same
        // activity. Retaining the fragment across activities makes it false, and checkState
        // reports the message.
        boolean isFragmentOnAttach = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                isFragmentOnAttach,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
