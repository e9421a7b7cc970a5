package com.talratia.tas;

/**
 * Wraps a native struct by raw pointer; swigCMemOwn decides whether this object frees it.
 */
public class private_tas_init_values {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected private_tas_init_values(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    public private_tas_init_values() {
        this(TasJni.create(), true);
    }

    protected static long getCPtr(private_tas_init_values private_tas_init_values) {
        return private_tas_init_values == null ? 0 : private_tas_init_values.swigCPtr;
    }

    /**
     * Runs once: the pointer is zeroed under the lock, so finalize or a second call does nothing,
     * and memory is freed only when owned.
     */
    public void delete() {
        synchronized (this) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TasJni.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    protected void finalize() {
        delete();
    }

    public String getTag() {
        return TasJni.getTag(this.swigCPtr, this);
    }

    public void setTag(String tag) {
        TasJni.setTag(this.swigCPtr, this, tag);
    }
}
