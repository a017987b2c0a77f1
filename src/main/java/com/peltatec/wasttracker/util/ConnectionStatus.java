/*
 * Holds four fixed status strings, online, offline, checking and invalidate, which one shared
 * instance exposes through getters, plus an enabled flag.
 */
package com.peltatec.wasttracker.util;

public final class ConnectionStatus {
    /**
     * This is a compile-time constant, so isEnabled can only ever return true.
     */
    private static final boolean enabled = true;
    private static final String ONLINE = "online";
    private static final String OFFLINE = "offline";
    private static final String CHECKING = "checking";
    private static final String INVALIDATE = "invalidate";
    public static final ConnectionStatus INSTANCE = new ConnectionStatus();

    private ConnectionStatus() {}

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getChecking() {
        return CHECKING;
    }

    public final String getInvalidate() {
        return INVALIDATE;
    }

    public final String getOffline() {
        return OFFLINE;
    }

    public final String getOnline() {
        return ONLINE;
    }
}
