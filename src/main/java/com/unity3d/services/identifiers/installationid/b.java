package com.unity3d.services.identifiers.installationid;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the installation id from the given providers and writes it back to all of them.
 */
public final class b {
    public final a b;
    public final a c;
    public final a d;
    public String a;

    public b(a installationIdProvider, a analyticsIdProvider, a unityAdsIdProvider) {
        Intrinsics.checkNotNullParameter(installationIdProvider, "installationIdProvider");
        Intrinsics.checkNotNullParameter(analyticsIdProvider, "analyticsIdProvider");
        Intrinsics.checkNotNullParameter(unityAdsIdProvider, "unityAdsIdProvider");

        this.b = installationIdProvider;
        this.c = analyticsIdProvider;
        this.d = unityAdsIdProvider;

        this.a = "";

        // Resolve before writing back, so b() stores the chosen id and never the empty placeholder
        // set just above.
        a();
        b();
    }

    // Takes the first non-empty id of the providers, or a new random UUID
    public final void a() {
        // Priority is installation, then analytics, then Unity Ads provider; an empty string
        // counts as no id, and a fresh UUID is used only when all three are empty.
        this.a = b.a().length() > 0 ? b.a() :
                c.a().length() > 0 ? c.a() :
                        d.a().length() > 0 ? d.a() :
                                UUID.randomUUID().toString();
    }

    public final void b() {
        // After this, all three providers hold the same id, including the one it was read from.
        b.a(this.a);
        c.a(this.a);
        d.a(this.a);
    }
}
