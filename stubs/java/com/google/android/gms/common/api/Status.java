// Stand-in for Play services' Status (plain stand-in): a code (0 is success) and a message.
package com.google.android.gms.common.api;

public class Status {
    public static final Status h = new Status(8, "Internal error");

    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean l() {
        return code <= 0;
    }

    public String getStatusMessage() {
        return message;
    }
}
