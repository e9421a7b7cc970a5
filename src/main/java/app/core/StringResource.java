package app.core;

/** An observable string-resource id (the role of databinding's ObservableInt), e.g. the scan dialog's title. */
public final class StringResource extends ObservableBase {
    public int value;

    public StringResource() {
    }

    public StringResource(int value) {
        this.value = value;
    }

    public final int get() {
        return this.value;
    }

    public final void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
