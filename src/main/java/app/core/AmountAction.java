/*
 * When the dialog's button is clicked, reads which parameter holds the amount, shows that value
 * through the hosting activity, then closes the dialog.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class AmountAction extends ExceptionUiController {

    @Override
    public final void onClick() {
        String amountType = params.get("amountType");

        if (amountType != null) {
            // amountType names the key to read, so no message is shown when either the name or its
            // value is absent.
            String amount = params.get(amountType);
            if (amount != null) {
                ViewContract viewContract = (ViewContract) ((Fragment) dialog).requireActivity();
                viewContract.showMessage(amount);
            }
        }
        dialog.dismiss();
    }
}
