package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData whose current value can also be read as a field (bindings read `value`). Every value
 * set, directly or posted from another thread, passes through setValue and is kept there.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    public volatile T value;

    @Override
    public void setValue(T newValue) {
        this.value = newValue;
        super.setValue(newValue);
    }
}
