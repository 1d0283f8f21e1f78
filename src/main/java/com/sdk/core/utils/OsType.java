/*
 * Numbers the client system for the server; ANDROID is 1, which CommonParams sends as "1".
 */
package com.sdk.core.utils;

/** The client's system, as the server numbers it. */
public enum OsType {
    ANDROID((byte) 1);

    private final byte value;

    OsType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
