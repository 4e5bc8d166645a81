/*
 * Holds a library name and version as a value. Both fields must be non-null, and equality, hash
 * and text all follow from the two fields.
 */
package com.google.firebase.platforminfo;

public final class AutoValue_LibraryVersion extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public AutoValue_LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(((AutoValue_LibraryVersion) other).libraryName)
          && version.equals(((AutoValue_LibraryVersion) other).version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds before XOR, so this is ((nameHash ^ 1000003) * 1000003) ^ versionHash,
    // which mixes in the name hash differently from the version hash.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
