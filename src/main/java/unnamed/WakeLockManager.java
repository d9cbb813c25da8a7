/*
 * Static state shared across callers and guarded by the class monitor: a full Wi-Fi lock and a
 * partial wake lock are created and taken only on the first acquire, and later acquires just
 * count. Each release lowers the count, and resetLocks releases whatever is held, clears both
 * fields and zeroes the count. Each acquireLocks call is meant to be matched by one releaseLocks
 * call.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reference-counted Wi-Fi and wake locks: taken on the first acquire, released once the count drops to zero.
 */
public final class WakeLockManager {
    public static final AtomicInteger refCount = new AtomicInteger();
    public static WifiManager.WifiLock wifiLock = null;
    public static PowerManager.WakeLock wakeLock = null;

    public WakeLockManager() {
    }

    public static final synchronized void acquireLocks(Context context) {
        Logger.logd("acquireLocks refs:" + refCount.get());
        // getAndIncrement returns the old value, so of two callers the first sees 0 and creates
        // the locks, while the second sees 1 and only counts.
        if (refCount.getAndIncrement() == 0) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "roku:romote");
            if (!wifiLock.isHeld()) {
                wifiLock.acquire();
                Logger.logd("WiFi Lock acquired!");
            }

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "roku:romote");
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
                Logger.logd("screen Lock acquired!");
            }

        }
    }

    public static final synchronized void releaseLocks() {
        Logger.logd("releaseLocks refs:" + refCount.get());
        // With a count of 2, one release leaves 1 and keeps the locks, and a second release
        // reaches 0 and frees them; a surplus release reaching -1 also resets, which restores the
        // count to 0.
        if (refCount.decrementAndGet() <= 0) {
            resetLocks();
        }
    }

    public static final synchronized void resetLocks() {
        Logger.logd("reset refs:" + refCount.get());
        // Zeroing the count here lets resetLocks be called directly to drop all references at
        // once.
        refCount.set(0);
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
                Logger.logd("screen Lock released!");
            }

            wakeLock = null;
        }

        if (wifiLock != null) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
                Logger.logd("WiFi Lock released!");
            }

            wifiLock = null;
        }

    }
}
