package app.core;

import android.content.Intent;

// Right button of the "terms and conditions changed" error dialog (ExceptionConfigMapper,
// TERMS_AND_CONDITIONS_CHANGED): closes the dialog and shows the service terms screen.
public final class TermsDialogController extends ExceptionUiController {
    @Override
    public final void onClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.startActivity(new Intent(activity, ServiceTermsActivityDialog.class));
    }
}
