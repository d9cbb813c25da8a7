/*
 * Reports Android by whether android.app.Application loads through the given loader; the lookup
 * skips class initialization, and any Exception yields false.
 */
package unnamed;

public final class PlatformUtil {

    public static boolean isAndroid(ClassLoader classLoader) {
        try {
            Class.forName("android.app.Application", false, classLoader);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
