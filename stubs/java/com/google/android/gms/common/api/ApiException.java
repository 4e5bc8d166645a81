// Stand-in for Play services' ApiException: carries a Status; its message is the status's.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }
}
