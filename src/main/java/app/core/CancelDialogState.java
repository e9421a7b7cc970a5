package app.core;

import kotlin.jvm.internal.Intrinsics;

/** States of the cancel-transaction dialog (oneapp.ideal.view.dialog.CancelDialogState). */
public abstract class CancelDialogState {
    private CancelDialogState() {
    }

    /** The cancel call is running. */
    public static final class Loading extends CancelDialogState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /** The user kept the payment: the dialog closes. */
    public static final class Dismissed extends CancelDialogState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

    /** The transaction was cancelled: the iDEAL flow ends, back to the merchant's return URL if it came from one. */
    public static final class Finished extends CancelDialogState {
        public final String returnUrl;
        public final boolean shouldRedirectToMerchant;

        public Finished(String returnUrl, boolean shouldRedirectToMerchant) {
            this.returnUrl = returnUrl;
            this.shouldRedirectToMerchant = shouldRedirectToMerchant;
        }
    }

    /** The cancel call failed. */
    public static final class Error extends CancelDialogState {
        public final BaseException exception;

        public Error(BaseException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }
}
