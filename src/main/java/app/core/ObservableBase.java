package app.core;

import androidx.databinding.Observable;

/**
 * Base of the scan dialog's observable fields (the role of databinding's BaseObservable, with its
 * callback registry open to the presenter, which sets a value and notifies in one inlined step:
 * compare, assign, then callbacks.notifyCallbacks(this, 0, null) under the field's lock).
 */
public class ObservableBase implements Observable {
    public ChangeCallbacks callbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.callbacks == null) {
                this.callbacks = new ChangeCallbacks();
            }
        }
        this.callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        ChangeCallbacks current;
        synchronized (this) {
            current = this.callbacks;
        }
        if (current != null) {
            current.remove(callback);
        }
    }

    /** Tells every callback that the whole value changed (field id 0). */
    public void notifyChange() {
        ChangeCallbacks current;
        synchronized (this) {
            current = this.callbacks;
        }
        if (current != null) {
            current.notifyCallbacks(this, 0, null);
        }
    }
}
