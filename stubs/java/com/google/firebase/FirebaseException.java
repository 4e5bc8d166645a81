// Stand-in for FirebaseException: an exception with a message.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
