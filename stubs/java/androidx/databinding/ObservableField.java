// Stands in for androidx.databinding:databinding-runtime, which no registry serves.
package androidx.databinding;

import java.io.Serializable;

/** A value that notifies its observers when it changes. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
