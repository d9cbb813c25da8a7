/*
 * Handles a failed Firebase Remote Config fetch: it reports the exception, may convert Firebase's
 * current values into the app's configs, posts the resulting load state to the application's
 * LiveData and then tells the callback. ConfigCompleteListener returns early on failed tasks, so
 * this listener alone covers the failure outcome of a fetch.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import co.solvaza.library.managers.LoadState;
import co.solvaza.library.objects.MyPair;
import co.solvaza.library.views.BaseApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A failed fetch: with a defaults resource (fetchState) the defaults are applied and the state is
 * LOAD_DEFAULT, without one it is LOAD_FAIL; the callback gets (false, false, false).
 */
public final class ConfigFailureListener implements OnFailureListener {
    private final boolean fetchState;
    private final List<MyPair<String, Object>> configs;
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback;

    public ConfigFailureListener(boolean fetchState, List<MyPair<String, Object>> configs, FirebaseRemoteConfig firebaseRemoteConfig,
                                 Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback) {
        this.fetchState = fetchState;
        this.configs = configs;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.handleExecption(e);
        // convertValues reads what Firebase holds now, which after a failed fetch is the defaults
        // or values activated earlier.
        if (fetchState) {
            RemoteConfigManager.companion.convertValues(configs, firebaseRemoteConfig, false);
        }
        // postValue lets this run on the task's callback thread rather than only the main thread.
        BaseApplication.Companion.getInstance().getLiveDataRemoteConfig().postValue(fetchState ? LoadState.LOAD_DEFAULT : LoadState.LOAD_FAIL);
        if (callback != null) {
            callback.invoke(false, false, false);
        }
    }
}
