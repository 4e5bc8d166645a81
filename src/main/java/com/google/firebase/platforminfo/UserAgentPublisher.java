/*
 * Declares an empty marker type that DefaultUserAgentPublisher implements.
 */
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
