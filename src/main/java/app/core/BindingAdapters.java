package app.core;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding adapters of the identification orchestrator's screens.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows a validation message (Item) as the input's error, or clears the error for null. A
     * LengthItem is formatted with the entered and the maximum length.
     */
    public static void setChipItem(TextInputLayout view, Item item) {
        if (item == null) {
            view.setError(null);
            return;
        }
        CharSequence message;
        if (item instanceof Item.LengthItem) {
            Item.LengthItem lengthItem = (Item.LengthItem) item;
            message = view.getContext().getString(item.resId, lengthItem.length, lengthItem.maxLength);
        } else {
            message = view.getContext().getString(item.resId);
        }
        view.setError(message);
    }

    /** The validation message of an input (same as setChipItem). */
    public static void setValidation(TextInputLayout view, Item item) {
        setChipItem(view, item);
    }

    /** The error of an input layout (same as setChipItem). */
    public static void bindError(TextInputLayout view, Item item) {
        setChipItem(view, item);
    }

    /** The error of an input layout (same as setChipItem). */
    public static void setItem(TextInputLayout view, Item item) {
        setChipItem(view, item);
    }

    /** Sets a field's text unless it already shows it (keeps the cursor while typing). */
    public static void bindText(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    /** Sets a field's text unless it already shows it. */
    public static void setText(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
