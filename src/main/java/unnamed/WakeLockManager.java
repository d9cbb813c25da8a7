package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reference-counted Wi-Fi and wake locks: taken on the first acquire, released once the count drops to zero.
 */
public final class WakeLockManager {
    /**
     * A process-wide count shared by every caller. The locks exist only while it is above zero.
     */
    public static final AtomicInteger refCount = new AtomicInteger();
    public static WifiManager.WifiLock wifiLock = null;
    public static PowerManager.WakeLock wakeLock = null;

    public WakeLockManager() {
    }

    public static final synchronized void acquireLocks(Context context) {
        String prefix = "acquireLocks refs:";
        Logger.logd(prefix + refCount.get());
        // Only the call that moves the count from 0 to 1 creates and takes the locks. Later calls
        // just raise the count.
        if (refCount.getAndIncrement() == 0) {
            Object service = context.getSystemService("wifi");
            WifiManager wifiManager = (WifiManager) service;
            wifiLock = wifiManager.createWifiLock(1, "roku:romote");
            WifiManager.WifiLock currentWifiLock = wifiLock;
            if (!currentWifiLock.isHeld()) {
                currentWifiLock.acquire();
                Logger.logd("WiFi Lock acquired!");
            }

            service = context.getSystemService("power");
            PowerManager powerManager = (PowerManager) service;
            wakeLock = powerManager.newWakeLock(1, "roku:romote");
            PowerManager.WakeLock currentWakeLock = wakeLock;
            if (!currentWakeLock.isHeld()) {
                currentWakeLock.acquire();
                Logger.logd("screen Lock acquired!");
            }

        }
    }

    public static final synchronized void releaseLocks() {
        String prefix = "releaseLocks refs:";
        Logger.logd(prefix + refCount.get());
        // Using <= 0 also catches a release with no matching acquire, and resetLocks then pulls
        // the count back to 0.
        if (refCount.decrementAndGet() <= 0) {
            resetLocks();
        }
    }

    public static final synchronized void resetLocks() {
        String prefix = "reset refs:";
        Logger.logd(prefix + refCount.get());
        // Zeroing here lets a direct resetLocks call drop every outstanding reference at once.
        refCount.set(0);
        if (wakeLock != null) {
            PowerManager.WakeLock currentWakeLock = wakeLock;
            if (currentWakeLock.isHeld()) {
                currentWakeLock.release();
                Logger.logd("screen Lock released!");
            }

            // Clearing the field lets the next first acquire create a fresh lock.
            wakeLock = null;
        }

        if (wifiLock != null) {
            WifiManager.WifiLock currentWifiLock = wifiLock;
            if (currentWifiLock.isHeld()) {
                currentWifiLock.release();
                Logger.logd("WiFi Lock released!");
            }

            wifiLock = null;
        }

    }
}
