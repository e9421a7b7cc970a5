package app.core;

/** An observable object field (the role of databinding's ObservableField) of the scan dialog's ScanView. */
public final class MessageWrapper<T> extends ObservableBase {
    public T value;

    public MessageWrapper() {
    }

    public MessageWrapper(T value) {
        this.value = value;
    }

    public final T get() {
        return this.value;
    }

    /** Stores the value and notifies only when it really changes (same object counts as unchanged). */
    public final void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
