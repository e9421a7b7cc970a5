package com.talratia.tas;

/**
 * Stand-in for the JNI binding class of the Talratia TAS SDK, whose native library can't be had:
 * only the declarations its Java wrappers call. Nothing here has a native implementation, so a
 * call fails with UnsatisfiedLinkError; the app's device scan runs through TasCalls instead.
 */
final class TasJni {

    private TasJni() {
    }

    static native long p();

    static native void p(long handle);

    static native String m(long handle, NativeConfig config);

    static native String z(long handle, NativeConfig config);

    static native String a(long handle, NativeConfig config);

    static native int p(long handle, NativeConfig config);

    static native String l(long handle, NativeConfig config);

    static native void a(long handle, NativeConfig config, String comment);

    static native void l(long handle, NativeConfig config, String clientKey);

    static native void m(long handle, NativeConfig config, String clientId);

    static native void p(long handle, NativeConfig config, String vendorId);

    static native void p(long handle, NativeConfig config, int level);

    static native int invoke(long configHandle, NativeConfig config, long initValuesPtr, private_tas_init_values initValues,
                             int command, TasWrapper[] wrappers, int wrapperCount, int flags);

    static native long createWrapper();

    static native int getStatus(long wrapperPtr, TasWrapper wrapper);

    static native long getObject(long wrapperPtr, TasWrapper wrapper);

    static native void destroyWrapper(long wrapperPtr);

    static native void setStatus(long wrapperPtr, TasWrapper wrapper, int status);

    static native void setObject(long wrapperPtr, TasWrapper wrapper, long objectPtr);

    static native long create();

    static native void destroy(long initValuesPtr);

    static native String getTag(long initValuesPtr, private_tas_init_values initValues);

    static native void setTag(long initValuesPtr, private_tas_init_values initValues, String tag);
}
