package app.core;

import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;

import java.util.UUID;

/**
 * Default preparer: the transfer data carries what the form bundle holds (both sides, amount,
 * texts, schedule) plus the payment origin, non-instant flag and commercial id from its extras.
 */
public class BaseDataPreparer implements DataPreparer {
    public MoneyTransferData prepareData(MoneyTransferFormBundle moneyTransferFormBundle) {
        MoneyTransferBundleData source = moneyTransferFormBundle.source;
        MoneyTransferBundleData destination = moneyTransferFormBundle.destination;
        MoneyTransferAmount amount = moneyTransferFormBundle.amount != null ? new MoneyTransferAmount(moneyTransferFormBundle.amount, moneyTransferFormBundle.currency) : null;
        return new MoneyTransferData(source, destination, amount, moneyTransferFormBundle.description, moneyTransferFormBundle.paymentReference, null, moneyTransferFormBundle.schedule, moneyTransferFormBundle.operationType, MoneyTransferBundleKt.getPaymentOrigin(moneyTransferFormBundle), MoneyTransferBundleKt.getForceNonInstant(moneyTransferFormBundle), MoneyTransferBundleKt.getCommercialId(moneyTransferFormBundle), source != null ? source.name : null, source != null ? source.number : null, destination != null ? destination.name : null, destination != null ? destination.number : null);
    }

    @Override
    public MoneyTransferData toTransferData(MoneyTransferFormBundle moneyTransferFormBundle) {
        return prepareData(moneyTransferFormBundle);
    }

    /**
     * Reads the paying account and the entered amount, description, payee name and account number
     * from the form fields; the rest (payment reference, schedule, ...) is carried from the bundle
     * the form was opened with, and the currency, when that bundle names none, from the paying agreement.
     */
    @Override
    public MoneyTransferFormBundle createFormBundle(FieldRegistry2 fields, MoneyTransferFormBundle formBundle, Bundle extras) {
        String destinationName = textOf(fields.get(DestinationNameField.KEY));
        // The number as the field holds it, without the grouping spaces it shows.
        AccountNumberField numberField = fields.getField(AccountNumberField.KEY);
        String destinationNumber = numberField != null ? numberField.currentText() : null;
        if (destinationNumber != null && destinationNumber.isEmpty()) {
            destinationNumber = null;
        }
        MoneyTransferBundleData destination = destinationNumber != null ? new MoneyTransferBundleData(destinationName, new MoneyTransferAccountNumber(destinationNumber, AccountNumberType.IBAN, null), null) : null;
        FieldGroupKey sourceField = fields.getField(FieldGroupKey.KEY);
        MoneyTransferBundleData source = sourceField != null ? sourceField.selectedAccount() : null;
        String currency = formBundle.currency;
        if (currency == null && formBundle.sourceId != null && sourceField != null) {
            Agreement paying = AgreementFinder.findAgreement(ComponentResolver.getComponent((Application) sourceField.view.getContext().getApplicationContext()).getAgreementsRepository(), UUID.fromString(formBundle.sourceId));
            currency = paying != null && paying.balance != null ? paying.balance.currency.getCurrencyCode() : null;
        }
        // The flag after which the confirmed transfer saves its payee in the address book
        // (ConfirmationFlowNavigator.onAutoSubmit): the form's check box when it shows one.
        AddressBookField addressBook = fields.getField(AddressBookField.KEY);
        ValidatedField scheduleField = fields.getField(ValidatedField.KEY);
        MoneyTransferSchedule schedule = scheduleField != null ? scheduleField.value.schedule : formBundle.schedule;
        boolean addToAddressBook = addressBook != null ? addressBook.checkBox.isChecked() : formBundle.autoSubmit;
        return new MoneyTransferFormBundle(formBundle.operationType, formBundle.sourceId, source, destination, textOf(fields.get(AmountField.KEY)), currency, textOf(fields.get(DescriptionField.KEY)), formBundle.paymentReference, schedule, addToAddressBook, formBundle.hasError, extras);
    }

    private static String textOf(MoneyTransferComponent2 field) {
        EditText editText = field != null ? field.valueEditText : null;
        if (editText == null || editText.getText() == null || editText.getText().length() == 0) {
            return null;
        }
        return editText.getText().toString();
    }
}
