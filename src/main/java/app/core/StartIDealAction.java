package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** What the iDEAL start screen does next (oneapp.ideal.view.start.StartIDealAction), see StartIDealFragment.navigate. */
public abstract class StartIDealAction {
    private StartIDealAction() {
    }

    /** The payer's iDEAL agreements, handed to the host's agreementsLoadedListener. */
    public static final class AgreementsLoaded extends StartIDealAction {
        public final List<Agreement> agreements;

        public AgreementsLoaded(List<Agreement> agreements) {
            Intrinsics.checkNotNullParameter(agreements, "agreements");
            this.agreements = agreements;
        }
    }

    /** Opens the order screen: `transaction` is the agreement paid from, `flowData` the iDEAL transaction. */
    public static final class NavigateToOrder extends StartIDealAction {
        public final Agreement transaction;
        public final IDealTransaction flowData;

        public NavigateToOrder(Agreement transaction, IDealTransaction flowData) {
            Intrinsics.checkNotNullParameter(transaction, "agreement");
            Intrinsics.checkNotNullParameter(flowData, "transaction");
            this.transaction = transaction;
            this.flowData = flowData;
        }
    }

    /** Shows the data of a scanned iDEAL QR code. */
    public static final class ShowQr extends StartIDealAction {
        public final IDealQRData qrData;
        public final String idealQrUrl;
        public final StartIDealScheme scheme;

        public ShowQr(IDealQRData qrData, String idealQrUrl, StartIDealScheme scheme) {
            Intrinsics.checkNotNullParameter(idealQrUrl, "idealQrUrl");
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            this.qrData = qrData;
            this.idealQrUrl = idealQrUrl;
            this.scheme = scheme;
        }
    }

    /** Shows a notice (a string resource) instead of the payment, e.g. when no account can pay by iDEAL. */
    public static final class ShowNotice extends StartIDealAction {
        public final int notice;

        public ShowNotice(int notice) {
            this.notice = notice;
        }
    }

    /** A failed call: offered to the ExceptionManager first, else mapped to ShowCode. */
    public static final class ShowError extends StartIDealAction {
        public final ApiException exception;

        public ShowError(ApiException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }

    /** The error screen with a title (`first`) and a message (`second`) string resource. */
    public static final class ShowCode extends StartIDealAction {
        public final int first;
        public final int second;

        public ShowCode(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
