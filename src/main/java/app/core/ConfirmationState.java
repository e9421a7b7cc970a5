package app.core;

/**
 * What the iDEAL confirmation screen shows (oneapp.ideal.view.confirmation.ConfirmationState), bound by
 * ResultPanelBinding: [ResultFlags.visible] shows the result panel with the return button, [ResultFlags.failed]
 * (the confirmation e-mail could not be sent) shows the e-mail error instead of the e-mail note.
 */
public abstract class ConfirmationState {
    private ConfirmationState() {
    }

    public static final class ResultFlags extends ConfirmationState {
        public final boolean visible;
        public final boolean failed;

        public ResultFlags(boolean visible, boolean failed) {
            this.visible = visible;
            this.failed = failed;
        }
    }
}
