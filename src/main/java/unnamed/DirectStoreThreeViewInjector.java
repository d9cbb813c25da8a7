package unnamed;

import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView;

public interface DirectStoreThreeViewInjector {

    /**
     * Called with the view instance whose dependencies are to be injected.
     */
    public void injectDirectStoreThreeView(DirectStoreThreeView directStoreThreeView);

}
