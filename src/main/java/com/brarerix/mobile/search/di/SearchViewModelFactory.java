package com.brarerix.mobile.search.di;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import app.core.SearchDataSource;
import app.core.SearchItem;
import app.core.SearchService;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/search/SearchViewModel;", "invoke",
        "()Lcom/brarerix/mobile/search/SearchViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class SearchViewModelFactory
        extends Lambda
        implements Function0 {
    final Provider $presenter;
    final Provider $viewState;

    SearchViewModelFactory(final Provider provider, final Provider provider2) {
        super(0);
        $presenter = provider;
        $viewState = provider2;
    }

    @Override
    public final Object invoke() {
        final Object value = $presenter.get();
        Intrinsics.checkExpressionValueIsNotNull(value, "presenter.get()");
        final SearchService searchService = (SearchService) value;
        final Object value2 = $viewState.get();
        Intrinsics.checkExpressionValueIsNotNull(value2, "viewState.get()");
        return new SearchItem(searchService, (SearchDataSource) value2);
    }
}
