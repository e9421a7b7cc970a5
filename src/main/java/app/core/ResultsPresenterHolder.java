package app.core;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/list/ResultsInjector;", "", "", "resultsPageName", "Ljava/lang/String;", "Loneapp/generic/search/internal/features/list/ResultsPresenter;", "presenter$delegate", "Lkotlin/Lazy;", "getPresenter", "()Loneapp/generic/search/internal/features/list/ResultsPresenter;", "presenter", "Loneapp/generic/search/internal/features/list/ResultsViewState;", "viewState$delegate", "getViewState", "()Loneapp/generic/search/internal/features/list/ResultsViewState;", "viewState", "Loneapp/generic/search/internal/analytics/SearchAnalytics;", "analytics", "Loneapp/generic/search/internal/analytics/SearchAnalytics;", "<init>", "(Ljava/lang/String;Loneapp/generic/search/internal/analytics/SearchAnalytics;)V", "search_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u001d\u0010\n\u001a\u00020\u00058F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\tR\u001d\u0010\u000f\u001a\u00020\u000b8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\u0007\u001a\u0004\b\r\u0010\u000eR\u0016\u0010\u0011\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0015")
public final class ResultsPresenterHolder {
    
    final SearchAnalytics analytics;
    
    final String resultsPageName;
    
    final Lazy presenterDelegate;
    
    final Lazy viewStateDelegate;

    public ResultsPresenterHolder(String resultsPageName, SearchAnalytics analytics) {
        Intrinsics.checkNotNullParameter(resultsPageName, "resultsPageName");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.resultsPageName = resultsPageName;
        this.analytics = analytics;
        ViewStateInitializer initializer = ViewStateInitializer.INSTANCE;
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        viewStateDelegate = LazyKt.lazy(initializer);

        @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/list/ResultsPresenter;", "invoke", "()Loneapp/generic/search/internal/features/list/ResultsPresenter;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class PresenterInitializer extends Lambda implements Function0 {
            PresenterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ResultsPresenter((ResultsViewState) ResultsPresenterHolder.this.viewStateDelegate.getValue(), ResultsPresenterHolder.this.resultsPageName, ResultsPresenterHolder.this.analytics);
            }
        }

        PresenterInitializer presenterInitializer = new PresenterInitializer();
        Intrinsics.checkNotNullParameter(presenterInitializer, "initializer");
        presenterDelegate = LazyKt.lazy(presenterInitializer);
    }

}
