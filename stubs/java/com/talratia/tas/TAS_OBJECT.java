package com.talratia.tas;

/**
 * Stand-in for TAS_OBJECT of the Talratia TAS device-check SDK (its native library and the rest of
 * its Java layer can't be had): a handle to an object that TasCalls keeps.
 */
public class TAS_OBJECT {
    private final long pointer;

    public TAS_OBJECT(long pointer) {
        this.pointer = pointer;
    }

    public long getPointer() {
        return pointer;
    }
}
