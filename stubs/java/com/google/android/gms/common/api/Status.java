// Stand-in for Play services' Status (plain stand-in): a code and a message.
package com.google.android.gms.common.api;

public class Status {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getStatusMessage() {
        return message;
    }
}
