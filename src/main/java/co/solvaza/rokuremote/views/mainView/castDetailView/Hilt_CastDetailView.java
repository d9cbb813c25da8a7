/*
 * Injects a fragment through CastDetailViewComponent when it attaches, after wrapping the host
 * context with FragmentComponentManager and recording whether the get-context fix is disabled.
 * getContext() and onGetLayoutInflater() hand out contexts wrapped this way instead of the raw
 * host context. The component manager is created lazily under a lock, and the view-model factory
 * is wrapped by ViewModelFactories.
 */
package co.solvaza.rokuremote.views.mainView.castDetailView;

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
import unnamed.CastDetailViewComponent;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

public abstract class Hilt_CastDetailView extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check keeps racing callers from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // While detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // contextFixDisabled is only set alongside the wrapper, so on this path while detached it
        // returns the wrapper cached from an earlier attach.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This reads the unwrapped super.getContext() and runs only with the first wrapper, so
            // the flag keeps the value from the first attach.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CastDetailViewComponent) generatedComponent()).injectCastDetailView(Casts.<CastDetailView>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts
        // the fragment, so both overloads may run in one attach. The null check and the injected
        // flag make the second pass do nothing new.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapped by FragmentComponentManager, so inflation for this
        // fragment goes through the wrapper and not the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A null wrapper means this is the first attach. Otherwise the activity under the cached
        // wrapper must be the one passed in, so reattaching to a recreated activity fails this
        // check.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
