package app.core;

/**
 * The message a basket approval flow ends with (oneapp.basketapproval.basket.internal.view.ConfirmationLayout):
 * a title (string resource) and a text, shown as a success or as an error. BasketViewModel.toMessage
 * builds it from the flow's ApprovalResult and posts it on confirmationLayout for the summary binding.
 */
public abstract class ApprovalMessage {
    /** The title's string resource. */
    public final int title;
    /** The text under the title. */
    public final TextResource text;
    /** The animation shown above the title (raw resource; 0 = none). */
    public final int animation;
    /** Label of the button that approves the basket (string resource; 0 = no button). */
    public final int approveButtonLabel;
    /** Label of the button that turns the basket down (string resource; 0 = no button). */
    public final int rejectButtonLabel;

    ApprovalMessage(int title, TextResource text) {
        this(title, text, 0, 0, 0);
    }

    ApprovalMessage(int title, TextResource text, int animation, int approveButtonLabel, int rejectButtonLabel) {
        this.title = title;
        this.text = text;
        this.animation = animation;
        this.approveButtonLabel = approveButtonLabel;
        this.rejectButtonLabel = rejectButtonLabel;
    }

    /** The basket is approved. */
    public static final class SuccessMessage extends ApprovalMessage {
        public SuccessMessage(int title, TextResource text) {
            super(title, text);
        }
    }

    /** The basket could not be approved (none, already handled, expired, app too old, failure). */
    public static final class ErrorMessage extends ApprovalMessage {
        public ErrorMessage(int title, TextResource text) {
            super(title, text);
        }
    }
}
