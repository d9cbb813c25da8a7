/*
 * Mutable progress record for one quota type. The type label is fixed and must be non-null, while
 * the current index, the two start times and the current quota count can each be replaced in place
 * through setters, so holders of the same instance see each other's updates.
 */
package co.solvaza.rokuremote.management;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class StoredQuotaData2 {
    private final String type;
    /**
     * No bounds check is made here; any int, negative included, is stored as given.
     */
    private int currentQuotaIndex;
    private long currentDurationStartTime;
    private long startResetQuotaTime;
    private int currentQuota;

    public final String getType() {
        return this.type;
    }

    public final int getCurrentQuotaIndex() {
        return this.currentQuotaIndex;
    }

    public final void setCurrentQuotaIndex(int currentQuotaIndex) {
        this.currentQuotaIndex = currentQuotaIndex;
    }

    public final long getCurrentDurationStartTime() {
        return this.currentDurationStartTime;
    }

    public final void setCurrentDurationStartTime(long currentDurationStartTime) {
        this.currentDurationStartTime = currentDurationStartTime;
    }

    public final long getStartResetQuotaTime() {
        return this.startResetQuotaTime;
    }

    public final void setStartResetQuotaTime(long startResetQuotaTime) {
        this.startResetQuotaTime = startResetQuotaTime;
    }

    public final int getCurrentQuota() {
        return this.currentQuota;
    }

    public final void setCurrentQuota(int currentQuota) {
        this.currentQuota = currentQuota;
    }

    public StoredQuotaData2(String type, int currentQuotaIndex, long currentDurationStartTime, long startResetQuotaTime, int currentQuota) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.currentQuotaIndex = currentQuotaIndex;
        this.currentDurationStartTime = currentDurationStartTime;
        this.startResetQuotaTime = startResetQuotaTime;
        this.currentQuota = currentQuota;
    }

    // Default-argument constructor: when bit 2 of mask is set, currentQuotaIndex defaults to 0.
    public StoredQuotaData2(String type, int currentQuotaIndex, long currentDurationStartTime, long startResetQuotaTime, int currentQuota, int mask, DefaultConstructorMarker constructorMarker) {
        this(type, (mask & 2) != 0 ? 0 : currentQuotaIndex, currentDurationStartTime, startResetQuotaTime, currentQuota);
    }
}
