package app.core;

/**
 * State of the hired-Minna dialog (oneapp.productshop...hireddialog.HiredMinnaDialogState): idle
 * by default, Dismiss closes the dialog through its cancel action.
 */
public abstract class HiredMinnaDialogState {

    private HiredMinnaDialogState() {
    }

    public static final class Default extends HiredMinnaDialogState {
        public static final Default Idle = new Default();

        private Default() {
        }
    }

    public static final class Dismiss extends HiredMinnaDialogState {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }
}
