package com.talratia.tas;

final class TasStringInvoker {
    /**
     * Same shape as TasInvoker, but with text and no init values.
     */
    public static int invoke(NativeConfig nativeConfig, int command, TasWrapper[] wrappers, int wrapperCount, String text, int flags) {
        return TasNativeMethods.p(NativeConfig.handleOf(nativeConfig), nativeConfig, command, wrappers, wrapperCount, text, flags);
    }
}
