package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowFragmentInjector;", "", "Loneapp/feedback/internal/navigation/FeedbackNavigationTriggers;", "navigationTriggers", "Loneapp/feedback/internal/navigation/FeedbackNavigationTriggers;", "Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowFragmentPresenter;", "feedbackFlowPresenter$delegate", "Lkotlin/Lazy;", "getFeedbackFlowPresenter", "()Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowFragmentPresenter;", "feedbackFlowPresenter", "Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowFragmentView;", "feedbackFlowView$delegate", "getFeedbackFlowView", "()Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowFragmentView;", "feedbackFlowView", "Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "analytics", "Loneapp/feedback/internal/analytics/FeedbackAnalytics;", "<init>", "(Loneapp/feedback/internal/navigation/FeedbackNavigationTriggers;Loneapp/feedback/internal/analytics/FeedbackAnalytics;)V", "feedback_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u001d\u0010\n\u001a\u00020\u00058F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\tR\u001d\u0010\u000f\u001a\u00020\u000b8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\u0007\u001a\u0004\b\r\u0010\u000eR\u0016\u0010\u0011\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0015")
public final class FeedbackFlowFragmentInjector {
    final FeedbackNavigationTriggers navigationTriggers;
    final Lazy feedbackFlowViewLazy;
    final Lazy feedbackFlowPresenterLazy;
    final FeedbackAnalytics analytics;
    
    public FeedbackFlowFragmentInjector(final FeedbackNavigationTriggers navigationTriggers, final FeedbackAnalytics analytics) {
        Intrinsics.checkNotNullParameter(navigationTriggers, "navigationTriggers");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.navigationTriggers = navigationTriggers;
        this.analytics = analytics;
        final ViewFactory initializer = ViewFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.feedbackFlowViewLazy = LazyKt.lazy(initializer);
        final PresenterInitializer initializer2 = new PresenterInitializer();
        Intrinsics.checkNotNullParameter(initializer2, "initializer");
        this.feedbackFlowPresenterLazy = LazyKt.lazy(initializer2);
    }
    
    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowFragmentPresenter;", "invoke", "()Loneapp/feedback/internal/feature/flowEntry/FeedbackFlowFragmentPresenter;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
    final class PresenterInitializer extends Lambda implements Function0 {
        PresenterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new FeedbackFlowFragmentPresenter((FeedbackFlowFragmentView) FeedbackFlowFragmentInjector.this.feedbackFlowViewLazy.getValue(), FeedbackFlowFragmentInjector.this.navigationTriggers, FeedbackFlowFragmentInjector.this.analytics);
        }
    }
}
