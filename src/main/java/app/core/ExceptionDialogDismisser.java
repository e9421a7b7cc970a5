/*
 * Handles a click by dismissing the inherited dialog and finishing its activity.
 */
package app.core;

import android.app.Activity;

public class ExceptionDialogDismisser extends ExceptionUiController {
    @Override
    public final void onClick() {
        this.dialog.dismiss();
        ((Activity) this.activity).finish();
    }
}
