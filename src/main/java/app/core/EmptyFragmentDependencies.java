package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/empty/EmptyFragmentDependencies;", "",
        "Loneapp/generic/search/internal/analytics/SearchAnalytics;", "searchAnalytics",
        "Loneapp/generic/search/internal/analytics/SearchAnalytics;", "getSearchAnalytics",
        "()Loneapp/generic/search/internal/analytics/SearchAnalytics;", "<init>",
        "(Loneapp/generic/search/internal/analytics/SearchAnalytics;)V", "search_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class EmptyFragmentDependencies {
   final SearchAnalytics searchAnalytics;

   public EmptyFragmentDependencies(SearchAnalytics searchAnalytics) {
      Intrinsics.checkNotNullParameter(searchAnalytics, "searchAnalytics");
      this.searchAnalytics = searchAnalytics;
   }
}
