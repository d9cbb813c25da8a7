/*
 * Hilt base activity that injects the onboarding screen once a context becomes available. The
 * component manager is created lazily and shared by generatedComponent and inject. The default
 * view-model factory is wrapped so view models can be built through the activity's component.
 */
package co.solvaza.rokuremote.views.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.OnBoardingActivity_GeneratedInjector;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_OnBoardingActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in componentManager sees a manager that another thread fully
     * published.
     */
    public volatile ActivityComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_OnBoardingActivity() {
        // Injects as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (generatedComponentManager == null) {
            // Second check under the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so repeated context callbacks never inject twice.
            injected = true;
            ((OnBoardingActivity_GeneratedInjector) this.generatedComponent()).injectOnBoardingActivity(UnsafeCasts.<OnBoardingActivity>unsafeCast(this));
        }
    }
}
