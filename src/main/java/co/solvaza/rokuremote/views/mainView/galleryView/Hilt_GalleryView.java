/*
 * Injects dependencies into the gallery fragment and wraps the fragment's context. On attach, the
 * fragment builds a context wrapper from the host context. It then asks a lazily created
 * FragmentComponentManager for its component and injects the GalleryView subclass once. getContext
 * returns that wrapper. The layout inflater is cloned over its own wrapper, and the default
 * ViewModel factory is replaced by one built from ViewModelFactories.
 */
package co.solvaza.rokuremote.views.mainView.galleryView;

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
import unnamed.ViewModelFactories;
import unnamed.GalleryViewComponent;
import unnamed.ContextFixChecker;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;

public abstract class Hilt_GalleryView extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context and returned by getContext afterwards; it stays null until
     * the first attach or getContext call.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep the existing one.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = ContextFixChecker.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is available when the wrapper is built.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. On a later attach, the
        // wrapper's activity must equal the new one: a wrapper built for activity A fails the
        // check when attached to activity B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself, so views inflated by this fragment get
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Context getContext() {
        // With no host context and the fix not disabled, this returns null like a detached
        // fragment; otherwise it returns the stored wrapper.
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
            // The second null check under the lock keeps two threads from each creating a manager.
            synchronized(this.componentLock) {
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
            ((GalleryViewComponent)this.generatedComponent()).injectGalleryView((GalleryView) Casts.unsafeCast(this));
        }

    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to ViewModelFactories.getFragmentFactory, and
        // its result is returned instead.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
