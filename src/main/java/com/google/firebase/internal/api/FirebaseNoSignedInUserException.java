/*
 * Signals, as a FirebaseException subtype, that no user is signed in; it carries only a message.
 */
package com.google.firebase.internal.api;

import com.google.firebase.FirebaseException;

public class FirebaseNoSignedInUserException extends FirebaseException {
  /**
   * Creates the exception.
   *
   * @param message the detail message for the exception.
   */
  public FirebaseNoSignedInUserException(String message) {
    super(message);
  }
}
