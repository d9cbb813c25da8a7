/*
 * Collects the settings for a runtime permission request through chained setters, and
 * checkPermissions launches the request. The self type T lets setters return the subclass for
 * chaining. checkPermissions first requires a listener and a non-empty permission array. It then
 * either reports success at once on releases before Android M, or starts TedPermissionActivity
 * with the settings packed as intent extras. After that launch it marks each permission as already
 * requested in shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gun0912.tedpermission.R$string;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

public abstract class PermissionRequestBuilder<T extends PermissionRequestBuilder> {

    public PermissionCallback permissionListener;
    public String[] permissions;
    /**
     * The two default texts below are looked up through this context while the builder is being
     * built, so the context must be non-null by then.
     */
    public final Context context = TedPermissionProvider.c;

    public CharSequence deniedMessage;
    public boolean settingButtonEnabled = true;
    public CharSequence deniedDialogCloseText = context.getString(R$string.tedpermission_close);
    public CharSequence rationaleConfirmText = context.getString(R$string.tedpermission_confirm);
    public int screenOrientation = -1;

    public void checkPermissions() {
        if (permissionListener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }

        if (ArrayChecks.isEmpty(permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }

        // Before Android M, permissions are granted at install time, so the listener hears of
        // success with no UI and no preferences are written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionListener.onPermissionGranted();
        } else {

            Intent intent = new Intent(context, TedPermissionActivity.class);
            intent.putExtra("permissions", permissions);
            // The rationale texts, the deny title and the setting button text are always sent as
            // null; of the messages, only the denied message can be set here.
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", (CharSequence) null);
            intent.putExtra("deny_title", (CharSequence) null);
            intent.putExtra("deny_message", deniedMessage);
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("setting_button", settingButtonEnabled);
            intent.putExtra("denied_dialog_close_text", deniedDialogCloseText);
            intent.putExtra("rationale_confirm_text", rationaleConfirmText);
            intent.putExtra("setting_button_text", (CharSequence) null);
            intent.putExtra("screen_orientation", screenOrientation);

            // NEW_TASK is needed to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            TedPermissionActivity.startActivity(context, intent, permissionListener);

            // Remember that each permission has now been requested once.
            for (String permission : permissions) {
                // These flags are written right after the launch, whatever the user answers; apply
                // commits them in the background.
                PermissionPreferences.context.getSharedPreferences("PREFS_NAME_PERMISSION", 0).edit()
                        .putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
            }
        }
    }

    public T setDeniedMessage(CharSequence message) {
        this.deniedMessage = message;
        // This unchecked cast is only correct when each subclass passes itself as T.
        return (T) this;
    }

    public T setPermissionListener(PermissionCallback permissionListener) {
        this.permissionListener = permissionListener;
        return (T) this;
    }

    public T setPermissions(String... permissions) {
        // The varargs array is stored as given, so later changes to a caller-supplied array reach
        // the request.
        this.permissions = permissions;
        return (T) this;
    }

}
