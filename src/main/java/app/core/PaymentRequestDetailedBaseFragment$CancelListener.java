package app.core;

import android.content.DialogInterface;

/** The delete confirmation's negative button: closes the dialog, the request stays. */
final class PaymentRequestDetailedBaseFragment$CancelListener implements DialogInterface.OnClickListener {
    public static final PaymentRequestDetailedBaseFragment$CancelListener INSTANCE = new PaymentRequestDetailedBaseFragment$CancelListener();

    private PaymentRequestDetailedBaseFragment$CancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
