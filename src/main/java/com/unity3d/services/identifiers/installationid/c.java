/*
 * Reads and writes one string id in a private SharedPreferences file named by settingsFile, under
 * the given key. A value that is missing or null reads back as an empty string.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses shared preferences to store an installation id
 */
public final class c implements a {
    public final Context a;
    public final String b;
    public final String c;

    public c(Context context, String settingsFile, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsFile, "settingsFile");
        Intrinsics.checkNotNullParameter(key, "key");
        this.a = context;
        this.b = settingsFile;
        this.c = key;
    }

    @Override
    public final String a() {
        // Mode 0 opens the file privately, and a key that was never written yields the empty
        // default.
        String id = a.getSharedPreferences(b, 0).getString(c, "");
        return id != null ? id : "";
    }

    @Override
    public final void a(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        SharedPreferences.Editor editor = a.getSharedPreferences(b, 0).edit();
        editor.putString(c, id);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }
}
