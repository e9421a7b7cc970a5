package app.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.brarerix.mobile.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's money transfer form (the product components of AppMoneyTransferModuleFactory): the
 * paying account, payee name and account number, amount and description fields, filled from the
 * bundle the form was started with, its schedule, and for a new payee the "save in address book" check box.
 */
public final class AppFormCreator implements FormBuilder2 {
    @Override
    public List<MoneyTransferComponent2> createFields(LayoutInflater layoutInflater, LinearLayout container, MoneyTransferFormBundle moneyTransferFormBundle) {
        List<MoneyTransferComponent2> fields = new ArrayList<>();
        BigDecimal amount = TextUtils.isEmpty(moneyTransferFormBundle.amount) ? null : new BigDecimal(moneyTransferFormBundle.amount);
        // The paying account on top, then the payee (name and account number, prefilled from the
        // bundle's destination), the amount and the description: the fields the form's validators
        // and data preparers read.
        MoneyTransferBundleData source = moneyTransferFormBundle.source;
        TextView sourceView = new TextView(layoutInflater.getContext());
        sourceView.setText(source != null ? source.name : null);
        fields.add(new FieldGroupKey(sourceView, sourceView, source));
        MoneyTransferBundleData destination = moneyTransferFormBundle.destination;
        String payeeName = destination != null ? destination.name : null;
        String payeeNumber = destination != null && destination.number != null ? destination.number.value : null;
        fields.add(new DestinationNameField.Builder(new DestinationNameSpec(null, null, payeeName, null, CharacterFilterMode.REMOVE, 0, false, false, null), layoutInflater, container).build());
        fields.add(new AccountNumberField.Builder(new AccountNumberSpec(null, null, payeeNumber, false, null), layoutInflater, container).build());
        fields.add(new AmountField.Builder(new AmountSpec(amount, moneyTransferFormBundle.description, false), layoutInflater, container).build());
        fields.add(new DescriptionField.Builder(new DescriptionSpec(null, null, moneyTransferFormBundle.description, null, CharacterFilterMode.REMOVE, 0, false), layoutInflater, container).build());
        // When the transfer is made: now, or as scheduled on the schedule screen that a tap opens.
        TextView scheduleView = new TextView(layoutInflater.getContext());
        scheduleView.setText(R.string.transfer_schedule);
        fields.add(new ValidatedField(scheduleView, scheduleView, moneyTransferFormBundle.schedule));
        // A payee typed in (not one from the address book) can be saved there after the transfer.
        if (destination == null) {
            fields.add(new AddressBookField.Builder(new AddressBookSpec(layoutInflater.getContext().getString(R.string.transfer_save_payee_in_address_book), false), layoutInflater, container).build());
        }
        return fields;
    }
}
