package app.core;

/**
 * Interface for confirmation and dismissing user actions.
 */
public interface ActionCallbacks {

    /**
     * Defines action for when a user confirms a choice on the screen.
     */
    void onConfirm();

    /**
     * Defines action for when the user dismisses a screen which is interacting with the user.
     */
    void onDismiss();


}
