/*
 * Wraps the fragment's context in one ContextWrapper, built by FragmentComponentManager, and
 * serves that wrapper from getContext and the layout inflater. Either onAttach overload builds the
 * wrapper first and then injects through the lazily created component manager. The component
 * manager, the wrapper and the inject flag are each set at most once per instance. A second attach
 * to a different activity fails a precondition.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseResumableFragment;

import unnamed.Casts;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

/**
 * Base for FoldYoutubeView that wraps its context and runs dependency injection on attach
 * (written in the form Hilt generates for its siblings).
 */
public abstract class Hilt_FoldYoutubeView extends BaseResumableFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean fragmentGetContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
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
        // Before attach, super.getContext() is null and the flag still holds its default false, so
        // the result is null and no wrapper is built. Once a context exists, the kept wrapper is
        // returned instead of the raw one.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext(), not the overridden getContext, since the override calls
            // back into this method. Both the wrapper and the flag are fixed by the first call
            // only.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void inject() {
        // Guards against the two onAttach paths or repeated attaches injecting twice. The flag is
        // set before the call, so a throwing injection is not retried.
        if (!this.inject) {
            this.inject = true;
            ((FoldYoutubeView_GeneratedInjector) this.generatedComponent()).injectFoldYoutubeView((FoldYoutubeView) Casts.unsafeCast(this));
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting, so getContext already returns it while injection
        // runs.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // On a first attach the wrapper is null and the check passes. If the wrapper was made over
        // activity A and the fragment is now attached to activity B, findActivity returns A, which
        // is not B, so the check fails with this message.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
