package co.solvaza.library.views;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import co.solvaza.library.managers.LoadState;
import co.solvaza.library.objects.AmazonData;
import co.solvaza.library.objects.DefaultEventTrackingObjectsKt;
import co.solvaza.library.objects.FirstInitResult;
import co.solvaza.library.objects.ForceUpdateModel;
import co.solvaza.library.objects.MyPair;
import co.solvaza.library.objects.PopupEnum;
import co.solvaza.library.objects.SdkSignatureModel;
import co.solvaza.library.security.NotificationReceiver;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.AdjustEventConfig;
import unnamed.AppPrefs;
import unnamed.BillingManager;
import unnamed.Constants;
import unnamed.InstallReferrerTracker;
import unnamed.RemoteConfigManager;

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

    private AppPrefs baseSharePreference;

    /** Loads remote config; each fetch reports to remoteConfigFetched. */
    public void reloadRemoteConfig(boolean needActive) {
        reloadRemoteConfig(needActive, null);
    }

    /**
     * Loads remote config into getRemoteConfigList() over the defaults of getRemoteConfigDefault().
     * Each fetch's result goes to remoteConfigFetched, then to callback (true when activated).
     */
    public void reloadRemoteConfig(boolean needActive, Function1<? super Boolean, Unit> callback) {
        RemoteConfigManager.companion.reloadConfig(FirebaseRemoteConfig.getInstance(), getRemoteConfigList(),
                getRemoteConfigDefault(), needActive, (isActivated, isExperiment, isAnyNew) -> {
                    if (isActivated) {
                        getBaseSharePreference().setRemoteConfigLoaded(true);
                    }
                    remoteConfigFetched(isActivated, isExperiment, isAnyNew);
                    if (callback != null) {
                        callback.invoke(isActivated);
                    }
                    return Unit.INSTANCE;
                });
    }

    /** Connects billing again from the start, with the key and credentials purchases are verified with. */
    public void restartBillingManager() {
        getBillingManager().stop();
        getBillingManager().start(getPublicKeyOfGoogle(), getJsonVerifyPurchase());
    }

    /** The library's preferences (purchase state, remote config loaded). */
    public AppPrefs getBaseSharePreference() {
        if (baseSharePreference == null) {
            baseSharePreference = new AppPrefs(this);
        }
        return baseSharePreference;
    }

    /**
     * Posts a billing warning (notification WARING_NOTIFICATION_ID); tapping it hands its type to
     * NotificationReceiver, which queries, reconnects or opens the subscriptions page.
     */
    public void showNotificationWaring(Context context, String message, PopupEnum type) {
        Intent intent = new Intent(context, NotificationReceiver.class).putExtra("type", type.name());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("notification", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(Constants.WARING_NOTIFICATION_ID, new NotificationCompat.Builder(context, "notification")
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }

    /**
     * Asks the user to update when the force-update config shows its popup for this version code
     * (version to endVersion): the update opens the config's store page; a forced update can't be
     * dismissed.
     */
    public void showUpdatePopup(Activity activity, int versionCode) {
        ForceUpdateModel info = ForceUpdateModel.Companion.getForceUpdate(DefaultEventTrackingObjectsKt.getDEFAULT_FORCE_UPDATE());
        if (!info.isShowPopup() || versionCode < info.getVersion() || versionCode > info.getEndVersion()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setCancelable(!info.isForceUpdate())
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()))));
        if (!info.isForceUpdate()) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    /** The Adjust environment: the sandbox for a test version. */
    public String getEnvironmentAdjust() {
        return applyTestVersion() ? "sandbox" : "production";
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

    public abstract BillingManager getBillingManager();

    /** Adjust's app secret. */
    public abstract SdkSignatureModel getSdkSignatureModel();

    /** The remote-config keys with their default values, which each fetch replaces. */
    public abstract List<MyPair<String, Object>> getRemoteConfigList();

    public abstract InstallReferrerTracker getReferrerManager();

    /** Amazon ads' ids, or null without them. */
    public abstract AmazonData getAmazonAdsConfig();

    /** Adjust's event tokens. */
    public abstract AdjustEventConfig getEventAdjust();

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
