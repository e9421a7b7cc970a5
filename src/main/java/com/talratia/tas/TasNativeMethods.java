package com.talratia.tas;

/**
 * JNI bindings. The native side resolves each overload by name and full signature, so renaming a
 * method or changing, adding or reordering a parameter breaks linkage when it is called.
 */
public final class TasNativeMethods {
    private static native long m();

    private static native long p();

    private static native long m(long ptr, TasWrapper wrapper);

    private static native void m(long ptr);

    private static native void p(long ptr);

    private static native String a(long ptr, NativeConfig config);

    private static native String l(long ptr, NativeConfig config);

    private static native String m(long ptr, NativeConfig config);

    private static native int p(long ptr, NativeConfig config);

    private static native String z(long ptr, NativeConfig config);

    private static native int p(long ptr, TasWrapper wrapper);

    private static native void a(long ptr, NativeConfig config, String value);

    private static native void l(long ptr, NativeConfig config, String value);

    private static native void m(long ptr, NativeConfig config, String value);

    private static native void p(long ptr, NativeConfig config, int value);

    private static native void p(long ptr, NativeConfig config, String value);

    private static native void p(long ptr, TasWrapper wrapper, long objectPtr);

    private static native void p(long ptr, TasWrapper wrapper, int value);

    /**
     * Only public entry here; TasStringInvoker calls it with the handle from
     * NativeConfig.handleOf.
     */
    public static final native int p(long ptr, NativeConfig config, int command, TasWrapper[] wrappers, int wrapperCount, String text, int flags);
}
