package app.core;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/empty/EmptyScreenInjector;", "",
        "Loneapp/generic/search/internal/analytics/SearchAnalytics;", "analytics",
        "Loneapp/generic/search/internal/analytics/SearchAnalytics;",
        "Loneapp/generic/search/internal/features/empty/EmptyScreenViewState;", "viewState",
        "Loneapp/generic/search/internal/features/empty/EmptyScreenViewState;", "getViewState",
        "()Loneapp/generic/search/internal/features/empty/EmptyScreenViewState;",
        "Loneapp/generic/search/internal/features/empty/EmptyScreenPresenter;", "presenter$delegate", "Lkotlin/Lazy;",
        "getPresenter", "()Loneapp/generic/search/internal/features/empty/EmptyScreenPresenter;", "presenter", "<init>",
        "(Loneapp/generic/search/internal/analytics/SearchAnalytics;)V", "search_release"}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0019\u0010\u0006\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\tR\u001d\u0010\u000f\u001a\u00020\n8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0012")
public final class EmptyScreenInjector {
   final Lazy presenter$delegate;
   final SearchAnalytics analytics;
   final EmptyScreenViewState viewState;

   public EmptyScreenInjector(SearchAnalytics analytics) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
      this.viewState = new EmptyScreenViewState();
      @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/empty/EmptyScreenPresenter;", "invoke",
              "()Loneapp/generic/search/internal/features/empty/EmptyScreenPresenter;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
      final class PresenterInitializer extends Lambda implements Function0 {
         PresenterInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new EmptyScreenPresenter(EmptyScreenInjector.this.analytics);
         }
      }

      PresenterInitializer presenterInitializer = new PresenterInitializer();
      Intrinsics.checkNotNullParameter(presenterInitializer, "initializer");
      this.presenter$delegate = LazyKt.lazy(presenterInitializer);
   }
}
