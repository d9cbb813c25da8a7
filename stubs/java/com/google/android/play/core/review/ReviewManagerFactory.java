package com.google.android.play.core.review;

import android.content.Context;

/** Stand-in for Play Core's ReviewManagerFactory (com.google.android.play:review). */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    /**
     * Ignores the context, which the public factory uses.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
