/*
 * Loads Firebase Remote Config values into a caller's list of key/value pairs. reloadConfig sets a
 * 30-minute minimum fetch interval, optionally registers defaults from a resource id, and calls
 * fetchRemoteConfig. That method uses the application-wide remote-config LiveData as a LOADING
 * guard, applies cached values first when the last fetch succeeded, then starts fetchAndActivate
 * with completion and failure listeners. convertValues does the copying, and each pair's current
 * value serves as both fallback and type template. The three-boolean callback is null-checked
 * before every call made here.
 */
package unnamed;

import co.solvaza.library.managers.LoadState;
import co.solvaza.library.objects.MyPair;
import co.solvaza.library.views.BaseApplication;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class RemoteConfigManager {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Always returns 1800, that is 30 minutes times 60 seconds; the companion argument is
         * ignored.
         */
        public static final long _access$getCachedExpiration(Companion companion) {
            return TimeUnit.MINUTES.toSeconds(30L);
        }

        public final void fetchRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, List<MyPair<String, Object>> configs, Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback, boolean needActive, boolean fetchState) {
            // While a load is marked LOADING the call does nothing, so the listeners are not
            // attached twice and the callback is not invoked for it.
            if (BaseApplication.Companion.getInstance().getLiveDataRemoteConfig().getValue() == LoadState.LOADING) {
                return;
            }
            BaseApplication.Companion.getInstance().getLiveDataRemoteConfig().postValue(LoadState.LOADING);
            int lastFetchStatus = firebaseRemoteConfig.getInfo().getLastFetchStatus();
            // -1: the last fetch succeeded, so the cached values can be applied right away
            if (lastFetchStatus == -1) {
                // Cached values are applied with zero and empty replacement enabled, and the
                // callback reports (true, false, false) before the network fetch has even started.
                convertValues(configs, firebaseRemoteConfig, false);
                BaseApplication.Companion.getInstance().getLiveDataRemoteConfig().postValue(LoadState.LOAD_SUCCESS);
                if (callback != null) {
                    callback.invoke(true, false, false);
                }
            }
            // The fetch runs even after cached values were applied, so the same callback can be
            // handed to the listeners after it has already fired once above.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigCompleteListener(needActive, firebaseRemoteConfig, configs, callback, fetchState))
                    .addOnFailureListener(new ConfigFailureListener(fetchState, configs, firebaseRemoteConfig, callback));
        }

        /**
         * hasDefaults is passed on as fetchState. Only a synchronous exception from
         * fetchRemoteConfig reaches the catch and reports (false, false, false); a failed fetch
         * task goes to ConfigFailureListener instead.
         */
        public final void reloadConfig(FirebaseRemoteConfig firebaseRemoteConfigParam, List<MyPair<String, Object>> defs, Integer defaultConfigId, boolean needActive, Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback) {
            Intrinsics.checkNotNullParameter(firebaseRemoteConfigParam, "firebaseRemoteConfig");
            Intrinsics.checkNotNullParameter(defs, "configList");
            FirebaseRemoteConfigSettings settings = RemoteConfigKt.remoteConfigSettings(SettingsBuilderLambda.INSTANCE);
            if (defaultConfigId != null) {
                // Neither setDefaultsAsync nor setConfigSettingsAsync is awaited, so the fetch
                // below may start before they complete.
                firebaseRemoteConfigParam.setDefaultsAsync(defaultConfigId.intValue());
            }
            firebaseRemoteConfigParam.setConfigSettingsAsync(settings);
            boolean hasDefaults = defaultConfigId != null;
            try {
                fetchRemoteConfig(firebaseRemoteConfigParam, defs, callback, needActive, hasDefaults);
            } catch (Exception ex) {
                ex.fillInStackTrace();
                if (callback != null) {
                    callback.invoke(false, false, false);
                }
            }
        }

        /**
         * Each pair is handled in its own try, so a bad value such as "abc" for an Integer pair
         * leaves that pair unchanged, goes to AppUtils.handleExecption, and the loop continues.
         * For numeric types an empty text yields 0, while a parsed zero is replaced by the current
         * value unless notUseDefault is true. Example: with pair (key, 5), text "0" gives 5 when
         * notUseDefault is false and 0 when it is true, and text "" gives 0 either way.
         */
        public final void convertValues(List<MyPair<String, Object>> list, FirebaseRemoteConfig firebaseRemoteConfig, boolean notUseDefault) {
            for (MyPair<String, Object> it : list) {
                try {
                    FirebaseRemoteConfigValue rawValue = firebaseRemoteConfig.getValue(it.getFirst());
                    Intrinsics.checkNotNullExpressionValue(rawValue, "firebaseRemoteConfig.getValue(it.first)");
                    // source 2 is a remote value, source 1 a default value
                    boolean fromRemoteOrDefault = rawValue.getSource() == 2 || rawValue.getSource() == 1;
                    String text = rawValue.asString();
                    Intrinsics.checkNotNullExpressionValue(text, "rawValue.asString()");
                    // Any other source leaves the pair's current value untouched.
                    if (fromRemoteOrDefault) {
                        Object value = it.getSecond();
                        Object converted;
                        // The branch is chosen by the type of the pair's current value. Because
                        // each branch stores the same type back, later calls keep taking the same
                        // branch.
                        if (value instanceof Integer) {
                            boolean isEmpty = text.length() == 0;
                            int intValue = 0;
                            if (!isEmpty) {
                                // Integer parses the text with parseInt, whereas Long and Double
                                // use the library's asLong and asDouble; input that cannot be
                                // parsed throws and is caught below.
                                intValue = Integer.parseInt(text);
                                if (intValue == 0 && !notUseDefault) {
                                    // The fallback is the current value passed through
                                    // AppUtils.convert and read as a Number.
                                    intValue = ((Number) AppUtils.convert(it.getSecond())).intValue();
                                }
                            }
                            converted = Integer.valueOf(intValue);
                        } else {
                            if (value instanceof Long) {
                                boolean isEmpty2 = text.length() == 0;
                                long jLongValue = 0L;
                                if (!isEmpty2) {
                                    jLongValue = rawValue.asLong();
                                    if (jLongValue == 0L && !notUseDefault) {
                                        jLongValue = ((Number) AppUtils.convert(it.getSecond())).longValue();
                                    }
                                }
                                converted = Long.valueOf(jLongValue);
                            } else {
                                // Double is tested first, but its branch is the else further down.
                                if (!(value instanceof Double)) {
                                    if (value instanceof Float) {
                                        boolean isEmpty3 = text.length() == 0;
                                        float fFloatValue = 0.0f;
                                        if (!isEmpty3) {
                                            fFloatValue = Float.parseFloat(text);
                                            if (fFloatValue == 0.0f && !notUseDefault) {
                                                fFloatValue = ((Number) AppUtils.convert(it.getSecond())).floatValue();
                                            }
                                        }
                                        converted = Float.valueOf(fFloatValue);
                                    } else {
                                        if (value instanceof Boolean) {
                                            // Booleans have no fallback: whatever asBoolean
                                            // returns is stored.
                                            converted = Boolean.valueOf(rawValue.asBoolean());
                                        } else if (value instanceof String) {
                                            String strAsString = rawValue.asString();
                                            converted = strAsString;
                                            Intrinsics.checkNotNullExpressionValue(converted, "value");
                                            // An empty remote string is replaced by the current
                                            // value unless notUseDefault is true. For example,
                                            // current "en" with remote "" stays "en".
                                            boolean isEmpty5 = strAsString.length() == 0;
                                            if (isEmpty5) {
                                                boolean useDefault = !notUseDefault;
                                                if (useDefault) {
                                                    converted = (String) AppUtils.convert(it.getSecond());
                                                }
                                            }
                                            Intrinsics.checkNotNullExpressionValue(converted, "rawValue.asString()\n    \u2026nd.convert() else value }");
                                        } else {
                                            // Any other type is replaced by the raw string, so
                                            // from then on the pair holds a String and later calls
                                            // take the String branch.
                                            converted = rawValue.asString();
                                            Intrinsics.checkNotNullExpressionValue(converted, "rawValue.asString()");
                                        }
                                    }
                                } else {
                                    String stringValue = text;
                                    boolean isEmpty4 = stringValue.length() == 0;
                                    double dAsDouble = 0.0d;
                                    if (!isEmpty4) {
                                        dAsDouble = rawValue.asDouble();
                                        if (dAsDouble == 0.0d && !notUseDefault) {
                                            dAsDouble = ((Number) AppUtils.convert(it.getSecond())).doubleValue();
                                        }
                                    }
                                    converted = Double.valueOf(dAsDouble);
                                }
                            }
                        }
                        // The list's pairs are updated in place, so the caller sees the new values
                        // without a return value.
                        it.setSecond(converted);
                    }
                } catch (Exception ex) {
                    AppUtils.handleExecption(ex);
                }
            }
        }

        /**
         * Singleton builder block passed to remoteConfigSettings. It sets a 1800-second minimum
         * fetch interval, so fetches within 30 minutes of the last one are served from the cache
         * by the library.
         */
        public static final class SettingsBuilderLambda extends Lambda implements Function1 {
            public static final SettingsBuilderLambda INSTANCE = new SettingsBuilderLambda();

            public SettingsBuilderLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((FirebaseRemoteConfigSettings.Builder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(FirebaseRemoteConfigSettings.Builder receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$remoteConfigSettings");
                receiver.setMinimumFetchIntervalInSeconds(RemoteConfigManager.Companion._access$getCachedExpiration(RemoteConfigManager.companion));
            }
        }
    }
}
