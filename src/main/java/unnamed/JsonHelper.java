/*
 * Each static method passes its arguments straight to AppUtils and returns its result, so all
 * behaviour, errors included, comes from AppUtils. toJsonArray differs only in calling the Kotlin
 * top-level function in AppUtilsKt.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.google.gson.Gson;

/**
 * The same helpers as AppUtils under the name the preference and database classes use.
 */
public final class JsonHelper {
    /**
     * Private, as the class holds only static forwarders.
     */
    private JsonHelper() {
    }

    public static Gson getGsonInstance() {
        return AppUtils.getGsonInstance();
    }

    public static void handleExecption(Throwable e) {
        AppUtils.handleExecption(e);
    }

    public static void showLog(String message) {
        AppUtils.showLog(message);
    }

    public static SharedPreferences getSharePref(Context context) {
        return AppUtils.getSharePref(context);
    }

    public static com.google.gson.JsonArray toJsonArray(String json) {
        return AppUtilsKt.toJsonArray(json);
    }

    public static <T> T convert(Object value) {
        return AppUtils.convert(value);
    }

    public static int getColorRessource(Context context, int id) {
        return AppUtils.getColorRessource(context, id);
    }

    public static void changeColor(ImageView view, Context context, int color, boolean isResource) {
        AppUtils.changeColor(view, context, color, isResource);
    }
}
