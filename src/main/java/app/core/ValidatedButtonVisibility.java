/*
 * Drives a button's visibility from a text validator. The listener handed to ValidatedButtonBase
 * hides the button while the text is valid and shows it otherwise.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import javax.annotation.Nonnull;

public final class ValidatedButtonVisibility extends ValidatedButtonBase {

    /**
     * Validates a string.
     */
    public interface Validator {

        boolean isValid(@Nonnull String string);
    }


    /**
     * The default constructor.
     */
    public ValidatedButtonVisibility(@Nonnull TextView button, @Nonnull Validator validator) {
        // Passes false, so a valid text makes the button INVISIBLE.
        this(button, false, validator);
    }

    /**
     * Hides the button while the validator accepts the text; when reverted it is gone instead of invisible.
     */
    public ValidatedButtonVisibility(@Nonnull TextView button, boolean reverted,
                                     @Nonnull Validator validator) {
        super(new ButtonVisibilityListener(reverted, validator, button));
    }

    static final class ButtonVisibilityListener implements VisibilityListener {

        private final int visibility;
        private final Validator validator;
        private final TextView button;

        private ButtonVisibilityListener(boolean reverted, @Nonnull Validator validator,
                                         @Nonnull TextView button) {
            this.validator = validator;
            this.button = button;
            // Example: reverted true with valid text gives GONE, which frees the layout space.
            // Reverted false gives INVISIBLE, which keeps it.
            this.visibility = reverted ? View.GONE : View.INVISIBLE;
        }

        @Override
        public void onTextChanged(@Nonnull String data) {
            // Any text the validator rejects, including an empty string, makes the button VISIBLE
            // again.
            if (this.validator.isValid(data)) {
                this.button.setVisibility(visibility);
            } else {
                this.button.setVisibility(View.VISIBLE);
            }
        }
    }
}
