/*
 * Builds a user agent string once, at construction, from a set of library versions, and keeps it
 * next to the registrar it was given.
 */
package com.google.firebase.platforminfo;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
  public final String userAgent;
  public final GlobalLibraryVersionRegistrar registrar;

  public DefaultUserAgentPublisher(
      Set<LibraryVersion> set, GlobalLibraryVersionRegistrar platformInfo) {
    userAgent = toUserAgent(set);
    registrar = platformInfo;
  }

  /** Joins the entries as "name/version", separated by spaces. */
  public static String toUserAgent(Set<LibraryVersion> set) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = set.iterator(); iterator.hasNext(); ) {
      LibraryVersion libraryVersion = iterator.next();
      builder
          .append(((AutoValue_LibraryVersion) libraryVersion).libraryName)
          .append('/')
          .append(((AutoValue_LibraryVersion) libraryVersion).version);
      // The space goes only between entries, so {a/1, b/2} gives "a/1 b/2" and an empty set gives
      // an empty string; each entry is cast to AutoValue_LibraryVersion to read its fields.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}
