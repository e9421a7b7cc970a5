package app.core;

/**
 * A payment request screen whose toolbar offers deleting the request
 * (com.brarerix.mobile.module.paymentrequest.detailed.FragmentWithDeleteAction): the host asks it to
 * confirm the delete.
 */
public interface FragmentWithDeleteAction {
    void showDeleteConfirmationDialog();
}
