/*
 * Shows an error dialog described by an ExceptionConfig stored in the fragment arguments under
 * "currentExceptionConfig". The formatter's message body becomes the title, and the HTML in
 * "messageToDisplay" becomes the body. A POP_UP_TWO_BUTTONS config gets right and left buttons
 * that run controllerRight and controllerLeft. Any other config gets one confirm button that runs
 * controllerClass. Each click creates a fresh ExceptionUiController by reflection, fills it in and
 * calls its onClick.
 */
package com.brarerix.mobile.app.widgets.dialogs;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Objects;

import javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;
import app.core.ComponentResolver;
import app.core.ConfirmDialogFragment;
import app.core.ExceptionUiController;
import app.core.ExceptionConfig;
import app.core.ExceptionDealKt;
import app.core.ExceptionDealType;
import app.core.ExceptionMessageFormatter;

import oneapp.ui.R;

public class GeneralMessageDialogFragment extends ConfirmDialogFragment {

    @Inject public ExceptionMessageFormatter exceptionController;

    /**
     * The fields are set before onClick so the controller sees the host activity, this dialog and
     * the config's params. The cast throws ClassCastException if the host is not an
     * INGMobileActivity.
     */
    private void startHandler(ExceptionConfig currentExceptionConfig,
            ExceptionUiController handler) {
        handler.activity = (INGMobileActivity) getActivity();
        handler.dialog = GeneralMessageDialogFragment.this;
        handler.params = currentExceptionConfig.params;
        handler.onClick();

    }

    @Override
    public final void onConfirm() {
        // The arguments must hold a non-null ExceptionConfig, or requireNonNull throws
        // NullPointerException.
        try {
            ExceptionConfig currentExceptionConfig = Objects
                    .requireNonNull((ExceptionConfig) getArguments()
                            .getSerializable("currentExceptionConfig"));
            if (ExceptionDealType.POP_UP_TWO_BUTTONS
                    .equals(ExceptionDealKt.getDealType(currentExceptionConfig))) {
                // If controllerRight is null, this throws rather than falling back to
                // controllerClass.
                ExceptionUiController controller = Objects
                        .requireNonNull(currentExceptionConfig.controllerRight).newInstance();
                startHandler(currentExceptionConfig, controller);
            } else {
                ExceptionUiController controller = Objects
                        .requireNonNull(currentExceptionConfig.controllerClass).newInstance();
                startHandler(currentExceptionConfig, controller);
            }
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
        }
    }

    @Override
    public final void onCancel() {
        try {
            ExceptionConfig currentExceptionConfig = Objects
                    .requireNonNull((ExceptionConfig) getArguments()
                            .getSerializable("currentExceptionConfig"));
            // This mirrors onConfirm but picks controllerLeft, so a single-button dialog runs
            // controllerClass for both confirm and cancel.
            if (ExceptionDealType.POP_UP_TWO_BUTTONS
                    .equals(ExceptionDealKt.getDealType(currentExceptionConfig))) {
                ExceptionUiController controller = Objects
                        .requireNonNull(currentExceptionConfig.controllerLeft).newInstance();
                startHandler(currentExceptionConfig, controller);
            } else {
                ExceptionUiController controller = Objects
                        .requireNonNull(currentExceptionConfig.controllerClass).newInstance();
                startHandler(currentExceptionConfig, controller);
            }
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
        }
    }

    @Override
    public final AlertDialog.Builder createBuilder() {
        ExceptionConfig currentException = Objects
                .requireNonNull((ExceptionConfig) getArguments()
                        .getSerializable("currentExceptionConfig"));

        // The dialog stays dismissable unless params sets "dismissable". parseBoolean gives true
        // only for "true" in any letter case, so "no" or "1" make the dialog non-cancelable.
        boolean cancelable = true;
        if (currentException.params.get("dismissable") != null) {
            cancelable = Boolean.parseBoolean(currentException.params.get(
                    "dismissable"));
        }
        setCancelable(cancelable);
        String msg = exceptionController.getMessageBody(getResources(), currentException);
        Spanned message;

        // The body comes from the arguments, not from the formatter.
        message = Html.fromHtml(getArguments().getString("messageToDisplay"));

        // The right label goes on the positive button, which calls onConfirm, and the left label
        // goes on the negative button, which calls onCancel. This matches the controllers those
        // methods pick.
        if (ExceptionDealKt.getDealType(currentException) == ExceptionDealType.POP_UP_TWO_BUTTONS) {
            return new ThemedDialogBuilder(Objects.requireNonNull(getContext())).setTitle(msg)
                    .setMessage(message)
                    .setPositiveButton(exceptionController.getMessageRightButton(getResources(), currentException),
                            (dialogInterface, i) -> onConfirm())
                    .setNegativeButton(exceptionController.getMessageLeftButton(getResources(), currentException),
                            (dialogInterface, i) -> onCancel());
        } else {
            return new ThemedDialogBuilder(Objects.requireNonNull(getContext())).setTitle(msg)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.dialog_confirm), (dialogInterface, i) -> onConfirm());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createBuilder reads exceptionController, so this injection must finish before
        // createBuilder is called.
        ComponentResolver.getComponent(this).injectGeneralMessageDialog(this);
    }
}
