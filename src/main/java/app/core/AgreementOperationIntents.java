package app.core;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/** The screens that an agreement page's operations open (AgreementPageFragment's action items). */
final class AgreementOperationIntents {
    private AgreementOperationIntents() {
    }

    /** The screen of the operation, for the agreement; null for an operation that opens none. */
    static Intent forOperation(Context context, Agreement agreement, String operation) {
        if (AgreementOperationType.TRANSFER.getOperation().equals(operation)) {
            return MoneyTransferIntents.createIntent(context, parameters -> {
                parameters.agreementId = agreement.id;
                return Unit.INSTANCE;
            });
        } else if (AgreementOperationType.PAYMENT_REQUEST.getOperation().equals(operation)) {
            return PaymentRequestIntents.Companion.create(context, null, null);
        }
        return null;
    }
}
