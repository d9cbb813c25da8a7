/*
 * Base fragment for the store tab that gives the fragment a component holder, a wrapped context
 * and a wrapped inflater, and injects StoreTabView's members on attach. componentManager creates
 * the holder once, generatedComponent reads through it, and inject hands the concrete StoreTabView
 * to that component. The order in each onAttach matters: the context wrapper is stored before
 * inject runs, and the injected flag makes repeated attaches inject only once.
 */
package co.solvaza.rokuremote.views.settingView.StoreTabView;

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
import unnamed.StoreTabViewComponent;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_StoreTabView extends BaseFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;

    public boolean contextFixDisabled;

    /**
     * Read without the lock in componentManager, so volatile is needed for a thread to see a
     * manager fully built by another.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * The second null check inside the lock ensures that only one manager is ever created when two
     * threads race past the first check.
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
        // The null return covers a detached fragment whose flag is false; otherwise the wrapper
        // made on the first initialization is returned.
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

    /**
     * The wrapper and flag are fixed by the first call; later calls keep them even if the host
     * context has changed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(),
                    this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Marking before injecting means a second onAttach, or a call made during injection,
            // skips the component call.
            this.injected = true;
            ((StoreTabViewComponent) generatedComponent()).injectStoreTabView(
                    (StoreTabView) UnsafeCasts.<StoreTabView>unsafeCast(this));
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
        // The framework inflater is cloned rather than modified, and the clone uses a wrapper
        // built from that inflater and this fragment.
        return localInflater.cloneInContext(ComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Guards against reusing one instance across activities: the check passes when nothing is
        // wrapped yet or when the wrapper's activity is the one now attaching.
        Preconditions.checkState((wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
