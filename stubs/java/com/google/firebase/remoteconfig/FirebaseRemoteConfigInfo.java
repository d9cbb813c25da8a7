package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's fetch info (see FirebaseRemoteConfig). */
public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}
