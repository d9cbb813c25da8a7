/*
 * Injects dependencies into the remote-control fragment and swaps the context it exposes.
 * Attaching first builds a context wrapper from the host context. It then injects the
 * RemoteControlView subclass through the component of a FragmentComponentManager that is created
 * lazily under a lock. getContext, the layout inflater and the default ViewModel factory all go
 * through that wrapper or through library helpers, instead of the plain host context.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseRemoteFragment;

import unnamed.Casts;
import unnamed.ContextFixChecker;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.RemoteControlViewComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_RemoteControlView extends BaseRemoteFragment implements GeneratedComponentManager {
    /**
     * Returned by getContext in place of the host context, and built at most once.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is built; it controls what getContext returns
     * when there is no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unsynchronized read in componentManager cannot observe a half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a second attach does not inject again.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = ContextFixChecker.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @CallSuper
    public void onAttach(Context context) {
        // The superclass attach runs before the wrapper is built, since building it reads
        // super.getContext().
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This check stops reuse across activities. It is skipped while no wrapper exists, and
        // fails when the existing wrapper belongs to a different activity than the one passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the wrapped context, because the inflater is cloned
        // into a wrapper of itself.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Context getContext() {
        // Behaves like a detached fragment when no host context exists and the fix is on.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                // Checked again under the lock so only one manager is ever assigned.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.generatedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RemoteControlViewComponent)this.generatedComponent()).injectRemoteControlView((RemoteControlView) Casts.unsafeCast(this));
        }

    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to ViewModelFactories.getFragmentFactory, which
        // supplies the returned factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
