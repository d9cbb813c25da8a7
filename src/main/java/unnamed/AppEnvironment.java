/*
 * Reports fixed environment values: never a Unity app, and no custom user agent.
 */
package unnamed;

public class AppEnvironment {

    public static boolean isUnityApp() {
        return false;
    }

    public static String getCustomUserAgent() {
        return null;
    }

}
