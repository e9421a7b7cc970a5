package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowListState;", "", "<init>", "()V", "ConfirmationScreen", "FeedbackForm", "Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowListState$FeedbackForm;", "Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowListState$ConfirmationScreen;", "feedback_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b")
public abstract class FeedbackFlowListState {
    private FeedbackFlowListState() {
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowListState$ConfirmationScreen;", "Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowListState;", "<init>", "()V", "feedback_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class ConfirmationScreen extends FeedbackFlowListState {
        public static final ConfirmationScreen INSTANCE = new ConfirmationScreen();

        private ConfirmationScreen() {
            super((byte) 0);
        }
    }

    public FeedbackFlowListState(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowListState$FeedbackForm;", "Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowListState;", "<init>", "()V", "feedback_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class FeedbackForm extends FeedbackFlowListState {
        public static final FeedbackForm INSTANCE = new FeedbackForm();

        private FeedbackForm() {
            super((byte) 0);
        }
    }
}
