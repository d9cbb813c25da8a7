/*
 * Immutable quota entry made of a count plus duration and renewal strings. renew_every must be
 * non-null, while duration is stored even when null; @Keep shields the class from shrinking and
 * renaming.
 */
package co.solvaza.rokuremote.management;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class QuotaWithDurationInfo {
    private final String duration;
    private final String renew_every;
    private final int quota;

    public final String getDuration() {
        return this.duration;
    }

    public final String getRenew_every() {
        return this.renew_every;
    }

    public final int getQuota() {
        return this.quota;
    }

    public QuotaWithDurationInfo(String duration, String renew_every, int quota) {
        Intrinsics.checkNotNullParameter(renew_every, "renew_every");
        this.duration = duration;
        this.renew_every = renew_every;
        this.quota = quota;
    }
}
