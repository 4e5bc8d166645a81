// Stand-in for Play services' Status (plain stand-in): only its message is kept.
package com.google.android.gms.common.api;

public class Status {
    private final String message;

    public Status(int code, String message) {
        // The code is dropped here; the real Status keeps it for getStatusCode.
        this.message = message;
    }

    public String getStatusMessage() {
        return message;
    }
}
