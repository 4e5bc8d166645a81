// Stand-in for Play services' ApiException: its message is the Status's.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        // The message is the status message alone; the real ApiException puts the status code and
        // a colon in front of it.
        super(status.getStatusMessage());
    }
}
