package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

/**
 * A form field's value that the form's two-way bindings write back into: update() sets the typed
 * text only when it differs, so the binding's own write does not start another round.
 */
public class EditableLiveData<T> extends MutableLiveData<T> {

    public EditableLiveData() {
        super();
    }

    public EditableLiveData(T value) {
        super(value);
    }

    /** Sets the value when it is not equal to the current one. */
    public final void update(T value) {
        if (!Objects.equals(getValue(), value)) {
            setValue(value);
        }
    }
}
