package app.core;

public class ActivityFinishAction extends DialogAction {
    @Override
    public final void performAction() {
        this.dialog.dismiss();
        this.dialog.requireActivity().finish();
    }
}
