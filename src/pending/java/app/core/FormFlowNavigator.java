package app.core;

import app.core.gD;
import app.core.gh;
import app.core.gl;
import app.core.go;
import app.core.gz;

public abstract class FormFlowNavigator extends ManagerNavigation implements MoneyTransferNavigator2 {

    public FormFlowNavigator(gl activity) {
        super(activity);
    }

    protected abstract Class<? extends ConsentCallback> getFlowClass();

    @Override
    public final void showTransferForm2(MoneyTransferFormBundle args) {
        fragmentManager.d(null, 1);
        TransferFragment footer;
        // Null args reuse the form already added under the form tag; without one, this throws.
        if (args == null) {
            footer = (TransferFragment) fragmentManager.findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
            if (footer == null) {
                throw new IllegalStateException("Please start the MoneyTransfer Navigation with showTransferForm(MoneyTransferFormBundle) and a valid MoneyTransferFormBundle");
            }
        } else {
            footer = TransferFragment.newInstance(args, getFlowClass());
        }
        gD iFragmentTransaction = new gh(fragmentManager);
        iFragmentTransaction.e(R.id.money_transfer_flow_fragment_container, footer, "MONEY_TRANSFER_FORM_FRAGMENT_TAG", 2);
        iFragmentTransaction.d();
    }

    @Override
    public final void removeFlowFragment() {
        // Does nothing once the activity reference is cleared or no flow fragment is present.
        if (((gl) activityRef.get()) != null) {
            gz fragmentManager2 = fragmentManager;
            go flowFragment = fragmentManager2.findFragmentByTag("MONEY_TRANSFER_FLOW_FRAGMENT_TAG");
            if (flowFragment != null) {
                gh iFragmentTransaction = new gh(fragmentManager2);
                iFragmentTransaction.c(flowFragment).d();
            }
        }
    }
}
