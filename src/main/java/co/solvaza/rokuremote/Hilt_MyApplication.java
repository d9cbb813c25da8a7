/*
 * Sets up the application's dependency component and injects MyApplication before the base class's
 * onCreate runs.
 */
package co.solvaza.rokuremote;

import androidx.annotation.CallSuper;

import co.solvaza.library.views.BaseApplication;

import unnamed.ApplicationContextModule;
import unnamed.ComponentManager;
import unnamed.ComponentSupplier;
import unnamed.GeneratedComponent;
import unnamed.MyApplicationInjector;
import unnamed.Unsafe;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponent {

    public final ComponentManager componentManagerHolder = new ComponentManager(new ComponentSupplier() {


        public final Object get() {

            // The component is built with an ApplicationContextModule that wraps this application
            // instance.
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this)).build();
        }
    });
    public boolean injected = false;

    public final ComponentManager componentManager() {
        return this.componentManagerHolder;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag makes repeated calls inject only once.
        if(!this.injected) {
            this.injected = true;
            ((MyApplicationInjector)this.generatedComponent()).injectMyApplication(((MyApplication)Unsafe.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection happens before super.onCreate, so injected members are already set while
        // BaseApplication.onCreate runs.
        this.hiltInternalInject();
        super.onCreate();
    }
}
