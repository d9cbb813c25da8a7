/*
 * Enables crash and error reporting at startup when automatic app-event logging is on, gated by
 * feature flags. Each checkFeature callback enables its reporter if its feature is on;
 * crash-shield and thread-check reporting are checked only inside the crash-report callback, so
 * they stay off whenever crash reporting is off.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FacebookFeatureInitializer {

  public static void start() {
    if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
      return;
    }

    FeatureManager.checkFeature(
        FeatureManager.Feature.CrashReport,
        new FeatureManager.Callback() {
          @Override
          public void onCompleted(boolean enabled) {
            if (enabled) {
              CrashReporter.enable();
              if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShieldAnalyzer.enable();
                CrashShieldReporter.enable();
              }
              if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckReporter.enable();
              }
            }
          }
        });

    FeatureManager.checkFeature(
        FeatureManager.Feature.ErrorReport,
        new FeatureManager.Callback() {
          @Override
          public void onCompleted(boolean enabled) {
            if (enabled) {
              ErrorReporter.enable();
            }
          }
        });
  }
}
