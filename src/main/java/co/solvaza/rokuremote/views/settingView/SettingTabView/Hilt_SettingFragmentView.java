/*
 * Base fragment for the settings screen that builds a component holder on first use, wraps the
 * fragment's context and layout inflater with it, and injects the fragment's members once it
 * attaches. Either onAttach overload first stores the wrapped context and then calls inject.
 * inject fetches the component through componentManager and passes it the concrete
 * SettingFragmentView. getContext returns the stored wrapper rather than the host's context, and
 * the injected flag stops a second attach from injecting again.
 */
package co.solvaza.rokuremote.views.settingView.SettingTabView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseFragment;

import unnamed.ComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentOwner;
import unnamed.Preconditions;
import unnamed.SettingFragmentViewComponent;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_SettingFragmentView extends BaseFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;

    public boolean contextFixDisabled;

    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the outer null test skips the lock once a manager exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false; with the flag
        // set, it goes on and returns the stored wrapper even after the host is gone.
        if (super.getContext() == null && !this.contextFixDisabled)
            return null;
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs its body once: after the first call the wrapper and flag are kept, so later calls
        // with a new host context change nothing.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(),
                    this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so any later or re-entrant call does
            // nothing.
            this.injected = true;
            ((SettingFragmentViewComponent) generatedComponent()).injectSettingFragmentView(
                    (SettingFragmentView) UnsafeCasts.<SettingFragmentView>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater bound to the wrapper, so the framework's own
        // inflater is left unchanged.
        return localInflater.cloneInContext(ComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A first attach always passes because the wrapper is still null; a later attach fails if
        // the stored wrapper belongs to a different activity.
        Preconditions.checkState((wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
