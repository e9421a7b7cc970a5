package app.core;

/**
 * Told when the user submits the activation code with the keyboard's "done" action
 * (ActivationCodeView).
 */
public interface OnActivationCodeSubmit {
    void onComplete();
}
