/*
 * Wires the search flow screen's collaborators in one place. A fresh view state is created, and
 * that same instance is passed to the presenter together with the repository, the result mapper,
 * the navigation triggers and the dispatchers. Both objects are kept in package-private final
 * fields, so code in the same package can read the pair. They are fixed once construction ends.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/flow/SearchFlowFragmentInjector;", "",
        "Loneapp/generic/search/internal/features/flow/SearchFlowFragmentViewState;", "searchFlowView",
        "Loneapp/generic/search/internal/features/flow/SearchFlowFragmentViewState;", "getSearchFlowView",
        "()Loneapp/generic/search/internal/features/flow/SearchFlowFragmentViewState;",
        "Loneapp/generic/search/internal/features/flow/SearchFlowFragmentPresenter;", "searchFlowPresenter",
        "Loneapp/generic/search/internal/features/flow/SearchFlowFragmentPresenter;", "getSearchFlowPresenter",
        "()Loneapp/generic/search/internal/features/flow/SearchFlowFragmentPresenter;",
        "Loneapp/generic/search/internal/data/SearchRepository;", "searchRepository", "Lkotlin/Function1;",
        "Loneapp/generic/search/internal/domain/model/SearchResult;", "Loneapp/generic/search/Result;",
        "mapperToPublicResult", "Loneapp/generic/search/SearchResultsNavigation;", "publicNavigationTriggers",
        "Loneapp/generic/search/internal/utils/SearchDispatchers;", "dispatchers", "<init>",
        "(Loneapp/generic/search/internal/data/SearchRepository;Lkotlin/jvm/functions/Function1;Loneapp/generic/search/SearchResultsNavigation;Loneapp/generic/search/internal/utils/SearchDispatchers;)V",
        "search_release"}, d1 = "")
public final class SearchFlowFragmentInjector {
  // This presenter receives the view state held in searchFlowView, so both fields refer to one
  // shared state object.
  final SearchFlowFragmentPresenter searchFlowPresenter;

  final SearchFlowFragmentViewState searchFlowView;

  public SearchFlowFragmentInjector(SearchRepository searchRepository,
                                    kotlin.jvm.functions.Function1<? super SearchResult, PublicResult> mapperToPublicResult,
                                    SearchResultsNavigation publicNavigationTriggers,
                                    SearchDispatchers dispatchers) {
    // Each argument is checked before anything is built, so a null input throws and no partly
    // wired presenter is left behind.
    Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
    Intrinsics.checkNotNullParameter(mapperToPublicResult, "mapperToPublicResult");
    Intrinsics.checkNotNullParameter(publicNavigationTriggers, "publicNavigationTriggers");
    Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
    // The one local feeds both the field and the presenter argument, which ties the presenter to
    // this exact view state instance.
    SearchFlowFragmentViewState searchFlowFragmentViewState = new SearchFlowFragmentViewState();
    this.searchFlowView = searchFlowFragmentViewState;
    this.searchFlowPresenter = new SearchFlowFragmentPresenter(searchFlowFragmentViewState, searchRepository, mapperToPublicResult, publicNavigationTriggers, dispatchers);
  }
}
