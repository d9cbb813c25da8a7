package com.google.android.play.core.review;

/** Stand-in for Play Core's in-app review ReviewInfo (com.google.android.play:review): a granted review request. */
public final class ReviewInfo {
    ReviewInfo() {
    }
}
