package app.core;

import android.os.Bundle;

/** Turns the money transfer form into the data sent to the backend, and back into a form bundle. */
public interface DataPreparer {
    MoneyTransferData toTransferData(MoneyTransferFormBundle moneyTransferFormBundle);

    MoneyTransferFormBundle createFormBundle(FieldRegistry2 fields, MoneyTransferFormBundle formBundle, Bundle extras);
}
