package app.core;

/**
 * The progress indicator a hybrid page shows and hides through the dialog plugin.
 */
public interface ProgressDialog {
    void show();

    void dismiss();
}
