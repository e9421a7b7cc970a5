package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's MoneyTransferDataAdapter (AppMoneyTransferModuleFactory): the prepared transfer data
 * is submitted as the form produced it.
 */
public final class MoneyTransferModuleConfig implements MoneyTransferDataAdapter {
    @Override
    public MoneyTransferData adapt(FragmentActivity activity, MoneyTransferData moneyTransferData) {
        return moneyTransferData;
    }
}
