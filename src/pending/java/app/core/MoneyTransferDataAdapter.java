package app.core;

import app.core.beZ;
import app.core.gl;

@beZ(c = {1, 4, 0}, d = {"Loneapp/moneytransfer/deprecated/config/MoneyTransferDataAdapter;", "", "Landroidx/fragment/app/FragmentActivity;", "activity", "Loneapp/moneytransfer/form/model/MoneyTransferData;", "moneyTransferData", "adapt", "(Landroidx/fragment/app/FragmentActivity;Loneapp/moneytransfer/form/model/MoneyTransferData;)Loneapp/moneytransfer/form/model/MoneyTransferData;", "source", "copy", "(Loneapp/moneytransfer/form/model/MoneyTransferData;)Loneapp/moneytransfer/form/model/MoneyTransferData;", "moneytransfer_release"}, e = "")
public interface MoneyTransferDataAdapter {
   MoneyTransferData adapt(gl activity, MoneyTransferData moneyTransferData);
}
