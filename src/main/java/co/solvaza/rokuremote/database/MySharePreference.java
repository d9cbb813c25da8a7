/*
 * Stores and reads the app's persisted settings: the last cast media type, the auto-play video and
 * audio flags, the purchase flag, schedule and notification settings, the onboarding flag, the
 * open-ads flag, a countdown length, an offer end time, a remote toggle and the last device IP.
 * Every setter passes a key and a boxed value to the inherited storeData. Every getter opens the
 * preferences through JsonHelper.getSharePref(getContext()) and picks a typed read by its declared
 * type. It passes the raw value through JsonHelper.convert, then casts it or maps it to an enum.
 * The only shared state is the preferences store; the class keeps no cached values, so each getter
 * reads fresh.
 */
package co.solvaza.rokuremote.database;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import co.solvaza.rokuremote.objects.MediaType;
import co.solvaza.rokuremote.objects.ScheduleNotiType;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonHelper;
import unnamed.PrefFloatHelper;
import unnamed.PrefIntHelper;
import unnamed.PrefLongHelper;
import unnamed.AppPrefs;

/**
 * The androidx Keep annotation tells the code shrinker to keep this class and its members, so they
 * are not removed or renamed in release builds.
 */
@Keep
public final class MySharePreference extends AppPrefs {
    /**
     * These strings are the keys the values are saved under, and each is used by one setter and
     * one getter. Changing a string orphans data saved under the old key, and the getter then
     * falls back to its default.
     */
    private final String PREVIOUS_SELECTED_CAST_TYPE = "PREVIOUS_SELECTED_CAST_TYPE";
    private final String PREVIOUS_AUTO_VIDEO = "PREVIOUS_AUTO_VIDEO";
    private final String PREVIOUS_AUTO_AUDIO = "PREVIOUS_AUTO_AUDIO";
    private final String PURCHASED = "PURCHASED";
    private final String SCHEDULE_SETUP = "SCHEDULE_SETUP";
    private final String SCHEDULE_NOTI_TYPE = "SCHEDULE_NOTI_TYPE";
    private final String REMAINING_COUNTDOWN = "REMAINING_COUNTDOWN";
    private final String PLAN_TIMESTAMP = "PLAN_TIMESTAMP";
    private final String REMOTE_TOGGLE = "REMOTE_TOGGLE";
    private final String PREVIOUS_SELECTED_DEVICE = "PREVIOUS_SELECTED_DEVICE";

    /**
     * The Application goes to AppPrefs. The getters reach the preferences only through the
     * inherited getContext().
     */
    public MySharePreference(Application app) {
        super(app);
    }

    /**
     * The enum is saved by its constant name, for example MediaType.IMAGE as "IMAGE".
     * getPreviousCastType turns it back with valueOf, so renaming a MediaType constant makes
     * earlier saved values unreadable.
     */
    public final void setPreviousCastType(@NotNull MediaType value) {
        String key = PREVIOUS_SELECTED_CAST_TYPE;
        Object newValue = value.name();
        storeData(key, newValue);
    }

    @NotNull
    public final MediaType getPreviousCastType() {
        String key = PREVIOUS_SELECTED_CAST_TYPE;
        // This default must be the exact name of a MediaType constant, because it reaches
        // MediaType.valueOf whenever convert yields null.
        Object defValue = "IMAGE";

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        // Both sides of each test are fixed classes, so the outcome never changes. Here only the
        // String-to-String test at 62 is true, so getString runs and the casts in the other
        // branches never execute.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // When the key is absent, getString returns the "IMAGE" default. SharedPreferences
            // throws ClassCastException if the key holds a non-string value.
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        // A null here returns IMAGE, which matches the default that the convert fallback below
        // would also produce.
        if (data == null)
            return MediaType.IMAGE;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // valueOf throws IllegalArgumentException for any string that is not a constant name. A
        // lowercase "image" stored under this key would throw rather than fall back.
        MediaType value = MediaType.valueOf((String) temp);
        return value;
    }

    public final void setPreviousAutoVideo(boolean value) {
        String key = PREVIOUS_AUTO_VIDEO;
        // The boolean is autoboxed to Boolean so it fits storeData's Object parameter.
        Object newValue = value;
        storeData(key, newValue);
    }

    public final boolean getPreviousAutoVideo() {
        String key = PREVIOUS_AUTO_VIDEO;
        Object defValue = false;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        // Kotlin class references treat a primitive and its boxed class as equal. So Boolean.class
        // matches Boolean.TYPE at 97, and getBoolean is the read that runs. The Integer and Long
        // tests are false.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // With no saved value, getBoolean returns the false default.
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return false;
        // If convert yields null, the getter falls back to the false default.
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // The cast unboxes the converted value. It throws ClassCastException if convert returns
        // anything but a Boolean.
        boolean value = (boolean) temp;
        return value;
    }

    /**
     * This flag is kept apart from the video flag under PREVIOUS_AUTO_AUDIO, so setting one never
     * changes the other.
     */
    public final void setPreviousAutoAudio(boolean value) {
        String key = PREVIOUS_AUTO_AUDIO;
        Object newValue = value;
        storeData(key, newValue);
    }

    /**
     * The read follows the same path as getPreviousAutoVideo: a Boolean read through getBoolean, a
     * false default, and a false result on null.
     */
    public final boolean getPreviousAutoAudio() {
        String key = PREVIOUS_AUTO_AUDIO;
        Object defValue = false;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return false;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        boolean value = (boolean) temp;
        return value;
    }

    /**
     * The purchase state is kept as a plain boolean under PURCHASED.
     */
    public final void setPurchase(boolean value) {
        String key = PURCHASED;
        Object newValue = value;
        storeData(key, newValue);
    }

    /**
     * The default is false, so a store with no saved value reads as not purchased.
     */
    public final boolean isPurchase() {
        String key = PURCHASED;
        Object defValue = false;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // This is the branch that runs, since Boolean.class and Boolean.TYPE compare equal as
            // Kotlin classes.
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return false;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        boolean value = (boolean) temp;
        return value;
    }

    /**
     * The schedule-setup flag is saved as a boolean under SCHEDULE_SETUP.
     */
    public final void setScheduleSetup(boolean value) {
        String key = SCHEDULE_SETUP;
        Object newValue = value;
        storeData(key, newValue);
    }

    /**
     * The flag reads false until setScheduleSetup(true) has stored a value.
     */
    public final boolean isScheduleSetup() {
        String key = SCHEDULE_SETUP;
        Object defValue = false;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return false;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        boolean value = (boolean) temp;
        return value;
    }

    public final void setScheduleNotiType(@NotNull ScheduleNotiType value) {
        String key = SCHEDULE_NOTI_TYPE;
        // As with the cast type, the constant's name is stored. The getter maps it back with
        // ScheduleNotiType.valueOf.
        Object newValue = value.name();
        storeData(key, newValue);
    }

    @NotNull
    public final ScheduleNotiType getScheduleNotiType() {
        String key = SCHEDULE_NOTI_TYPE;
        // "None" must match the ScheduleNotiType constant that the null branch at 259 returns.
        // That keeps both fallback paths on the same value.
        Object defValue = "None";

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // The String branch runs. An absent key yields "None", which valueOf maps to
            // ScheduleNotiType.None.
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return ScheduleNotiType.None;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // A stored name with no matching ScheduleNotiType constant makes valueOf throw
        // IllegalArgumentException.
        ScheduleNotiType value = ScheduleNotiType.valueOf((String) temp);
        return value;
    }

    /**
     * This key is declared next to its accessors rather than with the others. It follows the same
     * rule: changing the string loses saved values.
     */
    private final String IS_SHOW_NOTI = "IS_SHOW_NOTI";

    public final void setShowNoti(boolean value) {
        String key = IS_SHOW_NOTI;
        Object newValue = value;
        storeData(key, newValue);
    }

    /**
     * The notification flag defaults to false when nothing has been saved.
     */
    public final boolean isShowNoti() {
        String key = IS_SHOW_NOTI;
        Object defValue = false;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return false;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // The unboxing cast needs convert to return a Boolean for this key.
        boolean value = (boolean) temp;
        return value;
    }

    /**
     * This key holds a long, written by setDateSecondNoti.
     */
    private final String DATE_SECOND_NOTI = "DATE_SECOND_NOTI";

    public final void setDateSecondNoti(long value) {
        String key = DATE_SECOND_NOTI;
        // The long is boxed to Long for storeData.
        Object newValue = value;
        storeData(key, newValue);
    }

    public final long getDateSecondNoti() {
        String key = DATE_SECOND_NOTI;
        Object defValue = 0L;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        // Long.class matches Long.TYPE at 322, so the value is read by PrefLongHelper.getLong. Its
        // argument order is default, preferences, key, unlike SharedPreferences.getLong(key,
        // default).
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return 0L;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // Converting through Number accepts any numeric type that convert returns; for example, an
        // Integer 5 becomes 5L. The boolean getters instead need an exact Boolean.
        long value = ((Number) temp).longValue();
        return value;
    }

    private final String STOP_SHOW_ONBOARD = "STOP_SHOW_ONBOARD";

    /**
     * The onboarding flag is stored under STOP_SHOW_ONBOARD.
     */
    public final void setStopShowOnboard(boolean value) {
        String key = STOP_SHOW_ONBOARD;
        Object newValue = value;
        storeData(key, newValue);
    }

    /**
     * The default is false, so a missing value reads as "do not stop showing".
     */
    public final boolean getStopShowOnboard() {
        String key = STOP_SHOW_ONBOARD;
        Object defValue = false;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // This getBoolean branch is the one selected for a Boolean type.
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return false;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        boolean value = (boolean) temp;
        return value;
    }

    private final String WILL_SHOW_OPEN_ADS = "WILL_SHOW_OPEN_ADS";

    /**
     * The open-ads flag is stored under WILL_SHOW_OPEN_ADS.
     */
    public final void setWillShowOpenAds(boolean value) {
        String key = WILL_SHOW_OPEN_ADS;
        Object newValue = value;
        storeData(key, newValue);
    }

    /**
     * The default is false. The branch and fallback steps match the other boolean getters.
     */
    public final boolean getWillShowOpenAds() {
        String key = WILL_SHOW_OPEN_ADS;
        Object defValue = false;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return false;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // convert must hand back a Boolean here, or the unboxing cast throws.
        boolean value = (boolean) temp;
        return value;
    }

    /**
     * getPlanTimestamp adds this value to System.currentTimeMillis(), so it is treated as
     * milliseconds.
     */
    public final void setRemainingTimeCountdown(long value) {
        String key = REMAINING_COUNTDOWN;
        Object newValue = value;
        storeData(key, newValue);
    }

    public final long getRemainingTimeCountdown() {
        String key = REMAINING_COUNTDOWN;
        // 3600000 milliseconds is one hour: 60 × 60 × 1000.
        Object defValue = 3600000L;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            // The Long branch runs, reading with the one-hour default when the key is absent.
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Long.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return 3600000L;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // Any Number from convert is widened or narrowed to long by longValue().
        long value = ((Number) temp).longValue();
        return value;
    }

    /**
     * The end time of the pre-store's offer: set once, when first asked, to now plus
     * getRemainingTimeCountdown(), then kept.
     */
    public final long getPlanTimestamp() {
        // The preferences are opened directly here, so both the presence check and the read use
        // the same store.
        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());
        // The value is written only when the key is absent. Later calls, and later changes to the
        // countdown, leave the stored end time alone. For example, a first call at 1,000,000 ms
        // with the default countdown stores 4,600,000.
        if (!sPref.contains(PLAN_TIMESTAMP))
            storeData(PLAN_TIMESTAMP, System.currentTimeMillis() + getRemainingTimeCountdown());
        // This read assumes storeData saved a long under PLAN_TIMESTAMP in this same store. The 0L
        // default applies only if it did not. A value of any other type makes getLong throw
        // ClassCastException.
        return sPref.getLong(PLAN_TIMESTAMP, 0L);
    }

    /**
     * The remote toggle is stored under REMOTE_TOGGLE.
     */
    public final void setRemoteToggle(boolean value) {
        String key = REMOTE_TOGGLE;
        Object newValue = value;
        storeData(key, newValue);
    }

    public final boolean getRemoteToggle() {
        String key = REMOTE_TOGGLE;
        // Unlike the other flags, this one defaults to true, so a fresh store reads as enabled.
        Object defValue = true;

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(String.class))) {
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return true;
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        boolean value = (boolean) temp;
        return value;
    }

    /**
     * The IP string is stored as given, with no format check.
     */
    public final void setPreviousSelectedDeviceIp(@NotNull String value) {
        String key = PREVIOUS_SELECTED_DEVICE;
        Object newValue = value;
        storeData(key, newValue);
    }

    @NotNull
    public final String getPreviousSelectedDeviceIp() {
        String key = PREVIOUS_SELECTED_DEVICE;
        // The default is an empty string, returned when no device has been saved.
        Object defValue = "";

        final SharedPreferences sPref = JsonHelper.getSharePref(getContext());

        Object data;
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            data = PrefIntHelper.getInt((int) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            data = PrefLongHelper.getLong((long) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            data = sPref.getBoolean(key, (boolean) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // The String branch runs, using the empty-string default when the key is absent.
            data = sPref.getString(key, (String) defValue);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            data = PrefFloatHelper.getFloat((float) defValue, sPref, key);
        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Set.class))) {
            data = sPref.getStringSet(key, null);
        } else {
            data = defValue;
        }

        if (data == null)
            return "";
        Object temp = JsonHelper.convert(data);
        if (temp == null) temp = defValue;
        // The cast needs convert to return a String. Any other type throws ClassCastException.
        String value = (String) temp;
        return value;
    }
}
