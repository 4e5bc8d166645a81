// Stand-in for Firebase's GlobalLibraryVersionRegistrar: one shared instance.
package com.google.firebase.platforminfo;

public final class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();

    private GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }
}
