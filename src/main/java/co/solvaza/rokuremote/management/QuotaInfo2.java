/*
 * Immutable pairing of a type label with a list of quota entries, each holding a count with its
 * duration and renewal strings. Both fields must be non-null; @Keep keeps the class from being
 * shrunk.
 */
package co.solvaza.rokuremote.management;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class QuotaInfo2 {
    private final String type;
    private final List<QuotaWithDurationInfo> list;

    public final String getType() {
        return this.type;
    }

    public final List<QuotaWithDurationInfo> getList() {
        return this.list;
    }

    public QuotaInfo2(String type, List<QuotaWithDurationInfo> list) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(list, "list");
        this.type = type;
        this.list = list;
    }
}
