/*
 * Hilt glue for HomeCastView, with the same flow as its CastTabView twin. A component manager is
 * created lazily under a lock. The fragment context is wrapped once per instance, and the concrete
 * fragment is injected on its first attach. The wrapped context is returned from getContext and
 * used for the cloned layout inflater.
 */
package co.solvaza.rokuremote.views.mainView.castTabView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseFragment;

import unnamed.Casts;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HomeCastView_GeneratedInjector;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

public abstract class Hilt_HomeCastView extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile is needed for the double-checked lazy creation in componentManager to publish
     * safely.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // The second null test, taken under the lock, is what prevents duplicate managers when two
        // threads arrive together.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null while detached, unless the fix flag is disabled, in which case the earlier wrapper
        // is reused.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets the ViewModelProvider build Hilt-provided view models for this fragment.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so it stays bound to the first attached
        // activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void inject() {
        // Guards against double injection from the two onAttach entry points.
        if (!this.inject) {
            this.inject = true;
            ((HomeCastView_GeneratedInjector) this.generatedComponent()).injectHomeCastView((HomeCastView) Casts.unsafeCast(this));
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component wrapper so inflated views can reach injected
        // dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Fails fast when a fragment with an existing wrapper is reattached to a different
        // activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
