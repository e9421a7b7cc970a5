/*
 * Runs the address-book lookup of the parent task for a transfer, adding two changes on top of it.
 * A shown beneficiary message also flags the application's address book as changed. On failure,
 * error code "900" is reported as front-end code "222"; the error is mapped to a message that is
 * shown as a toast, but only while the activity is still available.
 */
package app.core;

import android.content.res.Resources;

import com.brarerix.mobile.app.activities.INGMobileActivity;

public final class AddToAddressBookOnTransferTask extends ActivityLookupTask {

    public AddToAddressBookOnTransferTask(final INGMobileActivity activity, final String accountName,
                       final String accountNumber) {
        super(activity, accountName, accountNumber);
    }

    @Override
    public final void showMessage(final String beneficiaryName) {
        super.showMessage(beneficiaryName);
        // Set only after the parent has shown its message, so other screens can tell the address
        // book needs reloading.
        application.setAddressBookChanged(true);
    }

    @Override
    protected final void handleError(final CodedException exception) {
        final CodedException reported;
        // Only this one code is replaced; every other exception is reported unchanged.
        if ("900".equals(exception.errorCode)) {
            reported = new FrontendException("222");
        } else {
            reported = exception;
        }

        final ExceptionConfig config = new ExceptionConfigMapper().getExceptionConfigForErrorCode(reported.parseErrorCode());
        final INGMobileActivity activity = activityRef.get();
        // The activity is only needed for its resources, so the method stops here without showing
        // anything once the activity reference is empty.
        if (activity == null) {
            return;
        }
        final Resources resources = activity.getResources();
        final String message = exceptionConfigs.getMessageBody(resources, config);
        TextViewHelper.showToast(application,
                0, message, 1);
    }

}
