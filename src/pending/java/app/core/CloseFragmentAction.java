package app.core;

import app.core.go;

public class CloseFragmentAction extends ExceptionUiController {
    @Override
    public final void onClick() {
        ((ViewContract) ((go) dialog).requireActivity()).onDismiss();
        dialog.dismiss();
    }
}
