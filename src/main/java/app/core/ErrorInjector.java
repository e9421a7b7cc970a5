package app.core;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/error/ErrorInjector;", "",
        "Loneapp/generic/search/internal/analytics/SearchAnalytics;", "analytics",
        "Loneapp/generic/search/internal/analytics/SearchAnalytics;",
        "Loneapp/generic/search/internal/features/flow/SearchNavigationTriggers;", "navigationTriggers",
        "Loneapp/generic/search/internal/features/flow/SearchNavigationTriggers;",
        "Loneapp/generic/search/internal/features/error/ErrorPresenter;", "presenter$delegate", "Lkotlin/Lazy;",
        "getPresenter", "()Loneapp/generic/search/internal/features/error/ErrorPresenter;", "presenter",
        "Loneapp/generic/search/internal/features/error/ErrorViewState;", "viewState$delegate", "getViewState",
        "()Loneapp/generic/search/internal/features/error/ErrorViewState;", "viewState", "<init>",
        "(Loneapp/generic/search/internal/analytics/SearchAnalytics;Loneapp/generic/search/internal/features/flow/SearchNavigationTriggers;)V",
        "search_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0007R\u001d\u0010\r\u001a\u00020\b8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\fR\u001d\u0010\u0012\u001a\u00020\u000e8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\n\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0015")
public final class ErrorInjector {
   final SearchAnalytics analytics;
   final SearchNavigationTriggers navigationTriggers;
   final Lazy presenter$delegate;
   final Lazy viewState$delegate;

   public ErrorInjector(SearchAnalytics analytics, SearchNavigationTriggers navigationTriggers) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(navigationTriggers, "navigationTriggers");
      this.analytics = analytics;
      this.navigationTriggers = navigationTriggers;
      ErrorViewStateInitializer viewStateInitializer = ErrorViewStateInitializer.instance;
      Intrinsics.checkNotNullParameter(viewStateInitializer, "initializer");
      this.viewState$delegate = LazyKt.lazy(viewStateInitializer);
      @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/error/ErrorPresenter;", "invoke",
              "()Loneapp/generic/search/internal/features/error/ErrorPresenter;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
      final class ErrorPresenterInitializer extends Lambda implements Function0 {
         ErrorPresenterInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new ErrorPresenter((ErrorViewState) ErrorInjector.this.viewState$delegate.getValue(), ErrorInjector.this.analytics, ErrorInjector.this.navigationTriggers);
         }
      }

      ErrorPresenterInitializer presenterInitializer = new ErrorPresenterInitializer();
      Intrinsics.checkNotNullParameter(presenterInitializer, "initializer");
      this.presenter$delegate = LazyKt.lazy(presenterInitializer);
   }
}
