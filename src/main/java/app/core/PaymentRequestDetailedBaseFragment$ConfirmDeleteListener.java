package app.core;

import android.content.DialogInterface;

/** The delete confirmation's positive button (showDeleteConfirmationDialog): the presenter deletes the request. */
final class PaymentRequestDetailedBaseFragment$ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private final PaymentRequestDetailedBaseFragment fragment;

    PaymentRequestDetailedBaseFragment$ConfirmDeleteListener(PaymentRequestDetailedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((ViewModuleComponent) fragment.viewModelDelegate.getValue()).paymentRequestDetailedPresenter.delete();
    }
}
