package com.amazon.device.ads;

/** Stand-in for APS's mediation networks (see AdRegistration). */
public enum DTBAdNetwork {
    ADMOB
}
