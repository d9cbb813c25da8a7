/*
 * A dialog click handler that, for any button, starts the stored intent from the
 * TedPermissionActivity with request code 30, so the result comes back to that activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.gun0912.tedpermission.TedPermissionActivity;

public class TedPermissionClickListener implements DialogInterface.OnClickListener{

    public final TedPermissionActivity activity;
    public final Intent intent;

    public TedPermissionClickListener(final TedPermissionActivity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.startActivityForResult(this.intent, 30);
    }
}
