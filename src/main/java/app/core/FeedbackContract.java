package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/sections/face/feedback/FeedbackContract;", "", "Presenter",
        "View", "Acme-Onboarding_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004")
public interface FeedbackContract {

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/sections/face/feedback/FeedbackContract$View;", "",
            "Lcom/brarerix/mobile/module/onboarding/sections/face/feedback/FeedbackText;", "title", "", "showTitle",
            "(Lcom/brarerix/mobile/module/onboarding/sections/face/feedback/FeedbackText;)V", "description",
            "showDescription", "navigateToCapturing", "()V", "showTips", "Acme-Onboarding_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\b\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\b\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\b\u0010\u0006J\u000f\u0010\t\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u000b\u0010\n\u00a8\u0006\f")
    public interface View {

        void showTitle(FeedbackText feedbackText);

        void showDescription(FeedbackText feedbackText);

        void showTips();

        void navigateToCapturing();
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/sections/face/feedback/FeedbackContract$Presenter;", "",
            "Lcom/brarerix/mobile/module/facemeans/FailureReason;", "failureReason", "", "tries", "", "onFeedbackReceived",
            "(Lcom/brarerix/mobile/module/facemeans/FailureReason;I)V", "onRetryTapped", "()V",
            "Lcom/brarerix/mobile/module/onboarding/sections/face/feedback/FeedbackContract$View;", "view", "attach",
            "(Lcom/brarerix/mobile/module/onboarding/sections/face/feedback/FeedbackContract$View;)V", "detach",
            "Acme-Onboarding_release"}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H&\u00a2\u0006\u0004\b\t\u0010\nJ\u0017\u0010\r\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u000bH&\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\u0006H&\u00a2\u0006\u0004\b\u000f\u0010\n\u00a8\u0006\u0010")
    public interface Presenter {

        void attach(View view);

        void onFeedbackReceived(FailureReason reason, int tries);

        void onRetryTapped();
    }
}
