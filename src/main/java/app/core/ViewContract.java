/*
 * Callback contract for a view that handles account selection, can be dismissed and can show a
 * message.
 */
package app.core;

public interface ViewContract extends AccountPickerDialogFragment.OnAccountSelectedListener {
    void onDismiss();

    void showMessage(String str);
}
