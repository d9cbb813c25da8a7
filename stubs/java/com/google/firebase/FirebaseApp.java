package com.google.firebase;

import android.app.Application;

/**
 * Stand-in for Firebase's FirebaseApp (Firebase is not rebuilt): only the application the
 * Firebase stand-ins read their resources and preferences from. The real SDK initialises itself
 * from a content provider; this finds the running application the same way the platform does.
 */
public final class FirebaseApp {
    private FirebaseApp() {
    }

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
