package app.core;

import android.text.Editable;

import javax.annotation.Nonnull;

/**
 * A text watcher that hands the whole text to its listener after every change (base of
 * ValidatedButtonVisibility, which shows or hides a button from it).
 */
public abstract class ValidatedButtonBase extends SimpleTextWatcher {

    /** Gets the current text after each change. */
    public interface VisibilityListener {
        void onTextChanged(@Nonnull String data);
    }

    private final VisibilityListener listener;

    protected ValidatedButtonBase(@Nonnull VisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(s.toString());
    }
}
