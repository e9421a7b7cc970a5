/*
 * On click, dismisses the dialog, then finishes its hosting activity.
 */
package app.core;

public class ActivityFinishAction extends ExceptionUiController {
    @Override
    public final void onClick() {
        this.dialog.dismiss();
        this.dialog.requireActivity().finish();
    }
}
