/*
 * Passes a message to zza on the object reached through service.zzay().zzj().
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzfr;

public final class AnalyticsLogger {
  public static void logInfo(zzfr service, String message) {
    service.zzay().zzj().zza(message);
  }
}
