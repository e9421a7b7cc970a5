/*
 * On click, dismisses the dialog, then sends a back press to its activity.
 */
package app.core;

public class DialogDismissBackAction extends ExceptionUiController {
    @Override
    public final void onClick() {
        this.dialog.dismiss();
        this.dialog.requireActivity().onBackPressed();
    }
}
