package co.solvaza.library.views;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import co.solvaza.library.managers.LoadState;
import co.solvaza.library.objects.FirstInitResult;

/**
 * Base of the app's Application: reached as BaseApplication.instance (Kotlin),
 * BaseApplication.getInstance() or BaseApplication.Companion.getInstance() (Java) from the moment
 * it is constructed, so from before Hilt injects the app. The app supplies its configuration
 * through the abstract hooks; the first setup (remote config, billing, tracking) reports through
 * the live data here.
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;

    public static final Companion Companion = new Companion();

    /** Posts once the first setup succeeds or times out; the splash waits for it. */
    private final MediatorLiveData<FirstInitResult> liveDataFirstInit = new MediatorLiveData<>();

    /** Posts false at the start of the first setup and true once timeoutForFirstInt() has passed. */
    private final MutableLiveData<Boolean> liveDataFirstInitTimeout = new MutableLiveData<>();

    /** The state of the remote-config load. */
    private final MutableLiveData<LoadState> liveDataRemoteConfig = new MutableLiveData<>();

    private String currentAppVersion = "";

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public MediatorLiveData<FirstInitResult> getLiveDataFirstInit() {
        return liveDataFirstInit;
    }

    public MutableLiveData<Boolean> getLiveDataFirstInitTimeout() {
        return liveDataFirstInitTimeout;
    }

    public MutableLiveData<LoadState> getLiveDataRemoteConfig() {
        return liveDataRemoteConfig;
    }

    /** Seconds the splash waits for remote config and billing before it goes on without them. */
    public int timeoutForFirstInt() {
        return 5;
    }

    /** Seconds before the loading dialog of a store shows its close button. */
    public int timeShowButtonClose() {
        return 3;
    }

    /** Seconds before the loading dialog of a store dismisses itself. */
    public int timeoutDismissDS() {
        return 10;
    }

    public String getCurrentAppVersion() {
        return currentAppVersion;
    }

    public void setCurrentAppVersion(String version) {
        this.currentAppVersion = version;
    }

    /** Reports version "0" (a test build) instead of the real one. */
    public abstract boolean applyTestVersion();

    /** Whether tracking events are sent. */
    public abstract boolean allowLoggingEventTracking();

    /** The Play public key that purchases are verified with. */
    public abstract String getPublicKeyOfGoogle();

    /** The raw resource of the purchase-verification credentials. */
    public abstract int getJsonVerifyPurchase();

    /** The store items (JSON) of the user's segment. */
    public abstract String getIapItemJsonConfig();

    /** The direct-store configuration (JSON). */
    public abstract String getDirectStoreJsonConfig();

    /** The XML resource of the remote-config defaults. */
    public abstract Integer getRemoteConfigDefault();

    /** The Adjust app token. */
    public abstract String getTokenAdjust();

    /** Called after each remote-config fetch. */
    public abstract void remoteConfigFetched(boolean isActivatedSuccess, boolean isExperiment, boolean isAnyNewConfig);

    public static final class Companion {
        private Companion() {
        }

        public BaseApplication getInstance() {
            return instance;
        }
    }
}
