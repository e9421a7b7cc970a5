package app.core;

/** An observable flag (the role of databinding's ObservableBoolean), e.g. whether the scan dialog's fallback button shows. */
public final class LoadingState2 extends ObservableBase {
    public boolean value;

    public LoadingState2() {
    }

    public LoadingState2(boolean value) {
        this.value = value;
    }

    public final boolean get() {
        return this.value;
    }

    public final void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
