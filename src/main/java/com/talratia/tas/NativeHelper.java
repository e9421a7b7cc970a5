package com.talratia.tas;

/**
 * JNI binding; the native side matches it by name and signature.
 */
public final class NativeHelper {
    static native int p(Object target, boolean flag);
}
