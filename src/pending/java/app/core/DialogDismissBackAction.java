package app.core;

public class DialogDismissBackAction extends DialogAction {
    @Override
    public final void performAction() {
        this.dialog.dismiss();
        this.dialog.requireActivity().onBackPressed();
    }
}
