package app.core;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import java.util.List;

/** Builds the fields of a money transfer form for the bundle it was started with. */
public interface FormBuilder2 {
    List<MoneyTransferComponent2> createFields(LayoutInflater layoutInflater, LinearLayout container, MoneyTransferFormBundle moneyTransferFormBundle);
}
