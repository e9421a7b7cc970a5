/*
 * Puts the transfer form on screen and takes down the current flow screen. showTransferForm2
 * clears the back stack, then shows a new form built from the given arguments, or the form already
 * present, in the fixed flow container under the form tag. removeFlowFragment removes whatever
 * fragment is tagged as the flow fragment.
 */
package app.core;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.brarerix.mobile.R;

public abstract class FormFlowNavigator extends ManagerNavigation implements MoneyTransferNavigator2 {

    public FormFlowNavigator(FragmentActivity activity) {
        super(activity);
    }

    protected abstract Class<? extends ConsentCallback> getFlowClass();

    @Override
    public final void showTransferForm2(MoneyTransferFormBundle args) {
        // With a null name and flag 1 (POP_BACK_STACK_INCLUSIVE), this pops the whole back stack
        // at once, dropping any confirmation or error entries before the form is shown.
        fragmentManager.popBackStackImmediate(null, 1);
        TransferFragment footer;
        // A null argument bundle reuses the existing form fragment and fails if none has been
        // added yet.
        if (args == null) {
            footer = (TransferFragment) fragmentManager.findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
            if (footer == null) {
                throw new IllegalStateException("Please start the MoneyTransfer Navigation with showTransferForm(MoneyTransferFormBundle) and a valid MoneyTransferFormBundle");
            }
        } else {
            footer = TransferFragment.newInstance(args, getFlowClass());
        }
        FragmentTransaction iFragmentTransaction = fragmentManager.beginTransaction();
        iFragmentTransaction.replace(R.id.money_transfer_flow_fragment_container, footer, "MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        iFragmentTransaction.commit();
    }

    @Override
    public final void removeFlowFragment() {
        if (activityRef.get() != null) {
            FragmentManager fragmentManager2 = fragmentManager;
            Fragment flowFragment = fragmentManager2.findFragmentByTag("MONEY_TRANSFER_FLOW_FRAGMENT_TAG");
            if (flowFragment != null) {
                FragmentTransaction iFragmentTransaction = fragmentManager2.beginTransaction();
                iFragmentTransaction.remove(flowFragment).commit();
            }
        }
    }
}
