package com.talratia.tas;

/**
 * Holds a native pointer; memOwn decides whether release frees it.
 */
public final class TasWrapper {

    private transient long nativePtr;
    protected transient boolean memOwn = true;

    private TasWrapper(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public TasWrapper() {
        this(TasJni.createWrapper());
    }

    private int getStatus() {
        return TasJni.getStatus(nativePtr, this);
    }

    private TAS_OBJECT createObject() {
        return new TAS_OBJECT(TasJni.getObject(nativePtr, this));
    }

    private static long getCPtr(TasWrapper tasWrapper) {
        return tasWrapper == null ? 0 : tasWrapper.nativePtr;
    }

    /**
     * Runs once per pointer: it is zeroed under the lock, so a second call, including from
     * finalize, does nothing.
     */
    private void release() {
        synchronized (this) {
            if (nativePtr != 0) {
                if (memOwn) {
                    memOwn = false;
                    TasJni.destroyWrapper(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

    @Override // java.lang.Object
    protected final void finalize() {
        release();
    }

    public final void setStatus(int status) {
        TasJni.setStatus(nativePtr, this, status);
    }

    public final void setObject(TAS_OBJECT tasObject) {
        // Only the object's pointer is passed; a null tasObject throws here.
        TasJni.setObject(nativePtr, this, tasObject.getPointer());
    }
}
