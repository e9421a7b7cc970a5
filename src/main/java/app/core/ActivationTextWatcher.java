package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors the text of the hidden input field of an ActivationCodeView into its digit views and
 * tracks whether all codeLength digits are entered, telling the status listener when that changes.
 */
final class ActivationTextWatcher implements TextWatcher {
    private final ActivationCodeView view;
    private final int codeLength;
    private final ActivationDigitEditText editText;

    ActivationTextWatcher(ActivationCodeView view, int codeLength, ActivationDigitEditText editText) {
        this.view = view;
        this.codeLength = codeLength;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = String.valueOf(editText.getText());
        ActivationCodeView.fillDigits(view, text, codeLength);
        boolean completed = text.length() == codeLength;
        if (completed != ActivationCodeView.isCompleted(view)) {
            ActivationCodeView.setCompleted(view, completed);
            OnActivationCodeStatusChange listener = view.onActivationCodeStatusChange;
            if (listener != null) {
                listener.onStatusChange(completed);
            }
        }
    }
}
