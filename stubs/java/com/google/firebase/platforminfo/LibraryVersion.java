// Stand-in for Firebase's LibraryVersion base type; AutoValue_LibraryVersion holds the fields.
package com.google.firebase.platforminfo;

public abstract class LibraryVersion {
}
