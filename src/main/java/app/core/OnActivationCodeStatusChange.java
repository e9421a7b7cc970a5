package app.core;

/**
 * Told when the activation code becomes complete (all digits entered) or incomplete again
 * (ActivationTextWatcher, for ActivationCodeView).
 */
public interface OnActivationCodeStatusChange {
    void onStatusChange(boolean completed);
}
