/*
 * Declares a single method, get, that supplies a value of type T on demand.
 */
package com.google.firebase.inject;

public interface Provider<T> {
  T get();
}
