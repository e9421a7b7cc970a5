package app.core;

/**
 * Receiver of the "transfer it yourself" link of a rejected order's reason text
 * (AccountTextKt.setRejectedReason): the order can be resent as a manual transfer.
 */
public interface ManuallyTransferClickable {
    void onManuallyTransferClicked();
}
