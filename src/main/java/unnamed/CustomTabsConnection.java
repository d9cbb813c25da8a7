/*
 * A Custom Tabs service connection that takes no action on connect or disconnect.
 * getPreparedSessionOnce returns null on every call and mayLaunchUrl has no effect, so callers
 * never receive a session from this class.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class CustomTabsConnection extends CustomTabsServiceConnection {
    public CustomTabsConnection() {
    }
    public static CustomTabsSession getPreparedSessionOnce() {
        return null;
    }
    public static void mayLaunchUrl(Uri uri) {
    }
    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
