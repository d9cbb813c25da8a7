package com.jaku.model;

/**
 * Stand-in for com.jaku.model.Device of the jaku Roku ECP library (not served by Maven Central):
 * only the device's host, which private listening sets and reads.
 */
public class Device {
    private String host;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
