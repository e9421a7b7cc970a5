/*
 * Contract for turning a MoneyTransferData into another MoneyTransferData with access to a
 * FragmentActivity, for example to read activity-scoped resources or state.
 */
package app.core;

import kotlin.Metadata;
import androidx.fragment.app.FragmentActivity;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/deprecated/config/MoneyTransferDataAdapter;", "", "Landroidx/fragment/app/FragmentActivity;", "activity", "Loneapp/moneytransfer/form/model/MoneyTransferData;", "moneyTransferData", "adapt", "(Landroidx/fragment/app/FragmentActivity;Loneapp/moneytransfer/form/model/MoneyTransferData;)Loneapp/moneytransfer/form/model/MoneyTransferData;", "source", "copy", "(Loneapp/moneytransfer/form/model/MoneyTransferData;)Loneapp/moneytransfer/form/model/MoneyTransferData;", "moneytransfer_release"}, d1 = "")
public interface MoneyTransferDataAdapter {
   // Returns the adapted data. Whether this is the same instance or a new one is left to the
   // implementation.
   MoneyTransferData adapt(FragmentActivity activity, MoneyTransferData moneyTransferData);
}
