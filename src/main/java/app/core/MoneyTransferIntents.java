package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;
import com.brarerix.mobile.moneytransfer.MoneyTransferParameters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Intent of the money transfer screen with a form the caller prefills through a configurer of
 * MoneyTransferParameters (e.g. TransferParamsConfigurer for an existing order).
 */
public final class MoneyTransferIntents {
    private MoneyTransferIntents() {
    }

    public static Intent createIntent(Context context, Function1<? super MoneyTransferParameters, Unit> configure) {
        MoneyTransferParameters parameters = new MoneyTransferParameters();
        configure.invoke(parameters);
        OperationType operation = OperationType.TRANSFER;
        if (parameters.operationType != null) {
            switch (parameters.operationType) {
                case DEPOSIT: operation = OperationType.DEPOSIT; break;
                case WITHDRAW: operation = OperationType.WITHDRAW; break;
                case REDEEM: operation = OperationType.REDEEM; break;
                default: operation = OperationType.TRANSFER;
            }
        }
        // The form names its paying agreement by the agreement's UUID (as MoneyTransferNavigator reads it).
        AccountManager accounts = ((INGApplication) context.getApplicationContext()).accountManager;
        Agreement source = null;
        if (parameters.agreementId != null) {
            for (Agreement agreement : AgreementFinder.findAgreements(accounts.getClient())) {
                if (source == null && parameters.agreementId.equals(agreement.id)) {
                    source = agreement;
                }
            }
        } else if (parameters.fromAccount != null && parameters.fromAccount.number != null) {
            // the paying side names the agreement by its IBAN (TransferIntentFactory.mapAgreement), else its account id
            String number = parameters.fromAccount.number.value;
            source = accounts.getAccountById(number);
            for (Agreement agreement : AgreementFinder.findAgreements(accounts.getClient())) {
                if (source == null && number != null && agreement.commercialId != null && number.equals(agreement.commercialId.value)) {
                    source = agreement;
                }
            }
        }
        String sourceId = source != null ? source.getUuid().toString() : null;
        MoneyTransferBundleData destination = null;
        if (parameters.accountToNumber != null || (parameters.accountToName != null && !parameters.accountToName.isEmpty())) {
            destination = new MoneyTransferBundleData(parameters.accountToName,
                    parameters.accountToNumber == null ? null : new MoneyTransferAccountNumber(parameters.accountToNumber, AccountNumberType.IBAN, null), null);
        }
        Bundle extras = null;
        if (parameters.prefilled) {
            extras = new Bundle();
            // Same key as TransferIntentFactory: a prefilled form is shown for review, never submitted on its own.
            extras.putBoolean("ARG_MANUAL_TRANSFER", true);
        }
        MoneyTransferFormBundle bundle = new MoneyTransferFormBundle(operation, sourceId, parameters.fromAccount != null ? parameters.fromAccount : TransferIntentFactory.mapAgreement(source), destination,
                parameters.amount != null ? parameters.amount.toPlainString() : null, null, parameters.description, parameters.reference,
                parameters.schedule, false, false, extras);
        // The navigator finds the paying agreement's schedule endpoint under its UUID.
        return new Intent(context, MoneyTransferActivity.class).putExtra("ARG_MONEY_TRANSFER_BUNDLE", bundle)
                .putExtra("ARG_AGREEMENT_UUID", source != null ? source.getUuid() : null);
    }
}
