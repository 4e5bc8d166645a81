/*
 * Supplies one shared factory that builds a DefaultUserAgentPublisher from the container's set of
 * LibraryVersion entries and the global registrar instance.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DefaultUserAgentPublisherFactory implements ComponentFactory {
  public static final DefaultUserAgentPublisherFactory INSTANCE =
      new DefaultUserAgentPublisherFactory();

  @Override
  public Object create(ComponentContainer container) {
    return new DefaultUserAgentPublisher(
        container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
  }
}
