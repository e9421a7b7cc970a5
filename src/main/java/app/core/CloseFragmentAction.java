/*
 * Tells the hosting ViewContract activity the dialog is closing, then dismisses the dialog.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class CloseFragmentAction extends ExceptionUiController {
    @Override
    public final void onClick() {
        ((ViewContract) ((Fragment) dialog).requireActivity()).onDismiss();
        dialog.dismiss();
    }
}
