package app.core;

import android.app.Activity;

public class ExceptionDialogDismisser extends DialogAction {
    @Override
    public final void perform() {
        this.dialog.dismiss();
        ((Activity) this.activity).finish();
    }
}
