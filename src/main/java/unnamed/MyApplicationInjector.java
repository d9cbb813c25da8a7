package unnamed;

import co.solvaza.rokuremote.MyApplication;

public interface MyApplicationInjector {

    /**
     * Receives the application instance whose members are injected.
     */
    public void injectMyApplication(MyApplication application);
}
