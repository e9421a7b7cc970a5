/*
 * Acts on the error alert's button: it dismisses the alert, then checks the host dialog's content
 * view and current child dialog.
 */
package app.core;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

// Closes the whole dialog once neither the content nor a child dialog is still visible
final class DismissClickListener implements DialogInterface.OnClickListener {
    final ProductShopMinnaDialog dialog;

    DismissClickListener(ProductShopMinnaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Fragment currentDialog = ProductShopMinnaDialog.getCurrentDialog(dialog);
        boolean visible;
        // A missing child dialog counts as not visible, so hidden content alone is enough to close
        // the host.
        if (currentDialog != null) {
            visible = currentDialog.isVisible();
        } else {
            visible = false;
        }
        if (!ProductShopMinnaDialog.isContentVisible(dialog) && !visible) {
            ProductShopMinnaDialog.dismissDialogNavigator(dialog);
        }
    }
}
