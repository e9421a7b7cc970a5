package com.brarerix.mobile.module.idin.navigation;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.core.BaseException;
import app.core.DialogBuilderFactory;
import app.core.ExceptionManager;
import app.core.IDinComponent;
import app.core.IDinPresenter;
import app.core.IdinScreen;
import app.core.MessageDialogFragment;
import app.core.ViewState;

import com.brarerix.mobile.module.idin.R;
import com.brarerix.mobile.module.idin.view.IDinConfirmationFragment;
import com.brarerix.mobile.module.idin.view.IDinEditValueFragment;
import com.brarerix.mobile.module.idin.view.IDinLoginFragment;
import com.brarerix.mobile.module.idin.view.IDinRegistrationFragment;

/**
 * Navigation of the iDIN screens; its fields are filled by IDinComponent.inject. It observes
 * ViewState.screen and shows each screen: the steps as fragments in the host's fragment
 * container, the questions and results as dialogs; the host does what needs the activity.
 */
public final class IDinNavigation implements Observer<IdinScreen> {
    /** What the iDIN screens need from their activity (IdinActivity). */
    public interface Host {
        void showLoading();

        /** Has the customer approve the iDIN request (signed with this public key). */
        void authorizeIdin(String publicKeyBase64);

        /** Shows an error; true when it was shown. */
        boolean showError(BaseException exception);

        void switchToPrivateSubscription();

        void openHome();
    }

    public ViewState viewState;

    public IDinPresenter presenter;

    public DialogBuilderFactory dialogBuilderFactory;

    public ExceptionManager exceptionManager;

    private final FragmentActivity activity;

    private final Host host;

    public IDinNavigation(IDinComponent component, FragmentActivity activity, Host host) {
        this.activity = activity;
        this.host = host;
        component.inject(this);
    }

    @Override
    public void onChanged(IdinScreen screen) {
        if (screen == null) {
            return;
        }
        viewState.loading.setValue(screen == IdinScreen.Authorizing.INSTANCE);
        if (screen instanceof IdinScreen.Start) {
            if (((IdinScreen.Start) screen).business) {
                host.switchToPrivateSubscription();
            }
            show(new IDinLoginFragment());
        } else if (screen == IdinScreen.Consent.INSTANCE) {
            show(new IDinRegistrationFragment());
        } else if (screen == IdinScreen.BankSelection.INSTANCE || screen == IdinScreen.AccountSelection.INSTANCE) {
            show(new IDinEditValueFragment());
        } else if (screen instanceof IdinScreen.Confirmation) {
            show(new IDinConfirmationFragment());
        } else if (screen == IdinScreen.Authorizing.INSTANCE) {
            host.showLoading();
        } else if (screen == IdinScreen.Success.INSTANCE) {
            showResult(R.string.idin_result_success);
        } else if (screen == IdinScreen.Failure.INSTANCE) {
            showResult(R.string.idin_result_failure);
        } else if (screen == IdinScreen.Timeout.INSTANCE) {
            showResult(R.string.idin_result_timeout);
        } else if (screen == IdinScreen.Exit.INSTANCE) {
            host.openHome();
        } else if (screen instanceof IdinScreen.Cancel) {
            askCancel(((IdinScreen.Cancel) screen).origin);
        } else if (screen instanceof IdinScreen.ErrorDialog) {
            showDialog((IdinScreen.ErrorDialog) screen);
        }
    }

    /** Shows the step's fragment, unless a fragment of its class is shown already. */
    private void show(Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment current = fragmentManager.findFragmentById(R.id.fragment_container);
        if (current != null && current.getClass() == fragment.getClass()) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void showResult(int message) {
        MessageDialogFragment.withMessage(0, activity.getString(message))
                .show(activity.getSupportFragmentManager(), "idin_result");
    }

    /** Stop verifying? Yes leaves the flow, no goes back to the screen it was asked from. */
    private void askCancel(final IdinScreen origin) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.verification_order_title)
                .setMessage(R.string.idin_cancellation_text)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new IDinPresenter.CancelAction(presenter).run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewState.screen.setValue(origin);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /** Confirmed: runs the dialog's action; otherwise back to the presenter's default screen. */
    private void showDialog(final IdinScreen.ErrorDialog dialog) {
        new AlertDialog.Builder(activity)
                .setTitle(dialog.title)
                .setMessage(dialog.message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (dialog.action != null) {
                            dialog.action.run();
                        } else {
                            viewState.screen.setValue(presenter.defaultScreen());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        viewState.screen.setValue(presenter.defaultScreen());
                    }
                })
                .setCancelable(false)
                .show();
    }
}
