package com.talratia.tas;

final class TasInvoker {
    /**
     * A null initValues goes down as pointer 0 beside the null object.
     */
    public static int invoke(NativeConfig nativeConfig, private_tas_init_values initValues, int command, TasWrapper[] wrappers, int wrapperCount, int flags) {
        return TasJni.invoke(NativeConfig.handleOf(nativeConfig), nativeConfig, private_tas_init_values.getCPtr(initValues), initValues, command, wrappers, wrapperCount, flags);
    }
}
