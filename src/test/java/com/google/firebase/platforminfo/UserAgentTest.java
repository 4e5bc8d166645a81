/*
 * Checks that the factory's publisher joins the container's library versions into one
 * space-separated string.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentContainer;
import org.junit.Test;

public class UserAgentTest {

    @Test
    public void userAgentJoinsTheContainersLibraryVersions() {
        // The plain string in the container must be left out of the result, since only
        // LibraryVersion entries are expected from setOf.
        ComponentContainer container = new ComponentContainer(new AutoValue_LibraryVersion("fire-core", "19.0"), "not a version", new AutoValue_LibraryVersion("fire-db", "1.2"));
        DefaultUserAgentPublisher userAgent = (DefaultUserAgentPublisher) DefaultUserAgentPublisherFactory.INSTANCE.create(container);
        assertEquals("fire-core/19.0 fire-db/1.2", userAgent.userAgent);
    }
}
