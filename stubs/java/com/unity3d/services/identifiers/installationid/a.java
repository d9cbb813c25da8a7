package com.unity3d.services.identifiers.installationid;

/**
 * Stand-in for the Unity Ads SDK's (obfuscated) installation-id provider interface that b and c
 * of the tree use: read the stored id ("" when none) and store one.
 */
public interface a {
    String a();

    void a(String id);
}
