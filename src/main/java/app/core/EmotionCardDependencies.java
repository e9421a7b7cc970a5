package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/feature/feedbackcard/EmotionCardDependencies;", "", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;", "Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "feedbackAnalytics$delegate", "Lkotlin/Lazy;", "getFeedbackAnalytics$feedback_release", "()Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "feedbackAnalytics", "<init>", "(Lcom/brarerix/mobile/module/analytics/Analytics;)V", "feedback_release"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0013\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u000b\u0010\fR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u001f\u0010\n\u001a\u0004\u0018\u00010\u00058@@\0X\u0080\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\t\u00a8\u0006\r")
public final class EmotionCardDependencies {
    final Analytics analytics;
    final Lazy feedbackAnalyticsLazy;

    private EmotionCardDependencies(byte b) {
        this(null);
    }

    public EmotionCardDependencies() {
        this((byte) 0);
    }

    public EmotionCardDependencies(Analytics analytics) {
        this.analytics = analytics;
        this.feedbackAnalyticsLazy = LazyKt.lazy(new AnalyticsInitializer());
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "invoke", "()Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
    final class AnalyticsInitializer extends Lambda implements Function0 {
        AnalyticsInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FeedbackAnalytics feedbackAnalytics;
            Analytics analytics = EmotionCardDependencies.this.analytics;
            if (analytics != null) {
                feedbackAnalytics = new FeedbackAnalytics(analytics);
            } else {
                feedbackAnalytics = null;
            }
            return feedbackAnalytics;
        }
    }
}
