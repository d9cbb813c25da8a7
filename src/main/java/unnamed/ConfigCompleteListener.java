package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import co.solvaza.library.managers.LoadState;
import co.solvaza.library.objects.MyPair;
import co.solvaza.library.views.BaseApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The end of a successful fetch: the fetched values are activated in Firebase. When needActive,
 * they are converted into the configs now; otherwise the app keeps its current values and the
 * next start applies them (fetchRemoteConfig's last-fetch path). The state becomes LOAD_SUCCESS
 * and the callback gets (true, false, whether anything new was activated). A failed fetch is left
 * to ConfigFailureListener.
 */
public final class ConfigCompleteListener implements OnCompleteListener<Boolean> {
    private final boolean needActive;
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final List<MyPair<String, Object>> configs;
    private final Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback;
    private final boolean fetchState;

    public ConfigCompleteListener(boolean needActive, FirebaseRemoteConfig firebaseRemoteConfig, List<MyPair<String, Object>> configs,
                                  Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback, boolean fetchState) {
        this.needActive = needActive;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.configs = configs;
        this.callback = callback;
        this.fetchState = fetchState;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            return;
        }
        if (needActive) {
            RemoteConfigManager.companion.convertValues(configs, firebaseRemoteConfig, false);
        }
        BaseApplication.Companion.getInstance().getLiveDataRemoteConfig().postValue(LoadState.LOAD_SUCCESS);
        if (callback != null) {
            callback.invoke(true, false, Boolean.TRUE.equals(task.getResult()));
        }
    }
}
