package app.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's money transfer form (the product components of AppMoneyTransferModuleFactory): the
 * amount field, filled from the bundle the form was started with.
 */
public final class AppFormCreator implements FormBuilder2 {
    @Override
    public List<MoneyTransferComponent2> createFields(LayoutInflater layoutInflater, LinearLayout container, MoneyTransferFormBundle moneyTransferFormBundle) {
        List<MoneyTransferComponent2> fields = new ArrayList<>();
        BigDecimal amount = TextUtils.isEmpty(moneyTransferFormBundle.amount) ? null : new BigDecimal(moneyTransferFormBundle.amount);
        fields.add(new AmountField.Builder(new AmountSpec(amount, moneyTransferFormBundle.description, false), layoutInflater, container).build());
        return fields;
    }
}
