/*
 * Shows the outcome of executing a transfer inside the consent challenge flow. A successful
 * ExecuteResponse gets a confirmation screen and a challenge result gets an error screen. For a
 * new challenge, the subclass is asked for a flow fragment matching the form's operation type.
 * Every path first finds the form fragment tagged MONEY_TRANSFER_FORM_FRAGMENT_TAG and reads its
 * arguments; the two screen paths also need its draft and a host activity that is a TransferHost
 * with a controller. New screens replace the content of getContainerId() under the flow tag and
 * join the confirmation back stack entry.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class ConfirmationFlowNavigator extends ConsentChallengeFragment<ExecuteResponse> {
    /**
     * Called after the confirmation screen has been committed, and only when the form arguments
     * request auto submit.
     */
    protected abstract void onAutoSubmit(FragmentActivity fragmentActivity, MoneyTransferData moneyTransferData);

    protected abstract Fragment createFlowFragment(ConsentChallenge consentChallenge, OperationType operationType);

    public ConfirmationFlowNavigator(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void showValue(ExecuteResponse result) {
        ExecuteResponse executeMoneyTransferResponse = result;
        FragmentActivity context = activityRef.get();
        // A result that arrives after the activity is gone or finishing is dropped without any UI
        // change.
        if (context != null && !((Activity) context).isFinishing()) {
            FragmentManager fragmentManager2 = fragmentManager;
            TransferFragment moneyTransferFragment = (TransferFragment) fragmentManager2.findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
            Object parent = activityRef.get();
            FormComponent moneyTransferPresenter = parent instanceof TransferHost ? ((TransferHost) parent).getController() : null;
            // Both are required: the draft and arguments come from the form fragment, and the
            // confirmation is built by the controller's behavior.
            if (moneyTransferFragment == null || moneyTransferPresenter == null) {
                String str = "Cannot execute MoneyTransfer without a reference to MoneyTransferFragment";
                throw new IllegalStateException(str);
            }
            MoneyTransferData transferDraft = moneyTransferFragment.transferDraft;
            MoneyTransferFormBundle transferArgs = moneyTransferFragment.getTransferArgs();
            ConfirmationBundle confirmationBundle = moneyTransferPresenter.getBehavior().createConfirmation(context, transferArgs, transferDraft, executeMoneyTransferResponse);
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_confirmation_bundle", confirmationBundle);
            Fragment confirmationFragment = new ConfirmationFragment();
            confirmationFragment.setArguments(bundle);
            FragmentTransaction iFragmentTransaction = fragmentManager2.beginTransaction();
            int containerId = getContainerId();
            // The container id and back stack checks run before commit, so either failure leaves
            // the transaction uncommitted.
            if (containerId != 0) {
                // The flow tag is what FormFlowNavigator.removeFlowFragment looks up to take this
                // screen down again.
                iFragmentTransaction.replace(containerId, confirmationFragment, "MONEY_TRANSFER_FLOW_FRAGMENT_TAG");
                if (iFragmentTransaction.isAddToBackStackAllowed()) {
                    iFragmentTransaction.addToBackStack("CONFIRMATION_BACK_STACK_ENTRY");
                    // Allowing state loss lets the commit go ahead even if the activity has
                    // already saved its state by the time the result arrives.
                    iFragmentTransaction.commitAllowingStateLoss();
                    // Auto submit runs only after the confirmation commit, with the same draft
                    // that was used to build the confirmation.
                    if (transferArgs != null && transferArgs.autoSubmit) {
                        onAutoSubmit(context, transferDraft);
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
    }

    @Override
    public final void showResult(ChallengeResult<ExecuteResponse> result) {
        Activity context = activityRef.get();
        if (context != null && !context.isFinishing()) {
            FragmentManager fragmentManager2 = fragmentManager;
            TransferFragment moneyTransferFragment = (TransferFragment) fragmentManager2.findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
            Object parent = activityRef.get();
            FormComponent moneyTransferPresenter = parent instanceof TransferHost ? ((TransferHost) parent).getController() : null;
            if (moneyTransferFragment == null || moneyTransferPresenter == null) {
                String str = "Cannot execute MoneyTransfer without a reference to MoneyTransferFragment";
                throw new IllegalStateException(str);
            }
            MoneyTransferData transferDraft = moneyTransferFragment.transferDraft;
            MoneyTransferFormBundle transferArgs = moneyTransferFragment.getTransferArgs();
            ErrorBundle bundle = moneyTransferPresenter.getBehavior().createErrorScreen(context, transferArgs, transferDraft, result);
            // A null ErrorBundle from the behavior means no error screen was configured, which
            // ends in the IllegalStateException below.
            if (bundle != null) {
                FragmentManager fragmentManager3 = fragmentManager2;
                ErrorFragment flow = ErrorFragment.newInstance(bundle);
                FragmentTransaction iFragmentTransaction = fragmentManager3.beginTransaction();
                int containerId = getContainerId();
                if (containerId != 0) {
                    iFragmentTransaction.replace(containerId, flow, "MONEY_TRANSFER_FLOW_FRAGMENT_TAG");
                    if (iFragmentTransaction.isAddToBackStackAllowed()) {
                        iFragmentTransaction.addToBackStack("CONFIRMATION_BACK_STACK_ENTRY");
                        iFragmentTransaction.commitAllowingStateLoss();
                        return;
                    }
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            String str2 = "You should provide an ErrorBundle.Builder in MoneyTransferUIConfiguration.prepareErrorBundle() if you want to display an error screen instead of the confirmation screen";
            throw new IllegalStateException(str2);
        }
    }

    @Override
    public final Fragment createFragment(ConsentChallenge consentChallenge) {
        Activity context = activityRef.get();
        // Returns null instead of a fragment when the activity is gone or finishing, when no form
        // fragment is found, or when the form has no arguments.
        if (context == null || context.isFinishing()) {
            return null;
        }
        TransferFragment moneyTransferFragment = (TransferFragment) fragmentManager.findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        if (moneyTransferFragment == null) {
            return null;
        }
        MoneyTransferFormBundle formBundle = moneyTransferFragment.getTransferArgs();
        if (formBundle != null) {
            return createFlowFragment(consentChallenge, formBundle.operationType);
        }
        return null;
    }
}
