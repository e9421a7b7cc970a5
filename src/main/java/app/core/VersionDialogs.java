/*
 * Shows a dialog telling the user the app version is too low, with one button to update and one to
 * cancel.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv= {1, 4, 2}, d2= {"Landroid/content/Context;", "context", "Lkotlin/Function0;", "", "updateApp", "showAppVersionTooLow", "(Landroid/content/Context;Lkotlin/jvm/functions/Function0;)V", "basket-approval_release"}, d1= "")
public final class VersionDialogs {
    public static final void showAppVersionTooLow(Context context, final Function0<Unit> updateApp) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(updateApp, "updateApp");
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        // Back presses and touches outside do nothing, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);
        builder.setTitle(oneapp.basketapproval.basket.R.string.app_version_too_low_title);
        builder.setMessage(oneapp.basketapproval.basket.R.string.app_version_too_low_message);
        // The positive button runs the caller's updateApp callback on the main thread, and the
        // dialog still closes after the click.
        builder.setPositiveButton(oneapp.basketapproval.basket.R.string.app_version_too_low_update, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface $noName_0, int $noName_1) {
                updateApp.invoke();
            }
        });
        // A null listener just closes the dialog without calling updateApp.
        builder.setNegativeButton(oneapp.basketapproval.basket.R.string.app_version_too_low_cancel, null);
        Dialog dialog = builder.create();
        // The dialog is shown at once and the caller gets no handle to it, so context must be able
        // to host a window, such as an activity.
        dialog.show();
    }
}
