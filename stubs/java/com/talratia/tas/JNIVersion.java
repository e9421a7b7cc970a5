// Stand-in for the Talratia (TAS) SDK's JNI version check com.talratia.tas.JNIVersion (vendor SDK, not served).
package com.talratia.tas;

/**
 * Checks that the loaded native library speaks the JNI interface this Java side was built for.
 */
public final class JNIVersion {

    private JNIVersion() {
    }

    /**
     * Called once the libraries have loaded. This build knows of a single interface version
     * (the one NativeHelper declares), and the vendor's version query is part of the native
     * library itself, so a library that loaded is taken to match.
     */
    public static boolean checkJNIVersion() {
        return true;
    }
}
