package com.brarerix.mobile.search.di;

import com.google.gson.Gson;
import com.brarerix.mobile.INGApplication;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Locale;

import javax.inject.Provider;

import app.core.Analytics;
import app.core.LocaleManager;
import app.core.BackendCommunication;
import app.core.BankingUrlMapper;
import app.core.BusinessSearchUrlMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import app.core.SearchCache;
import app.core.SearchDataSource;
import app.core.SearchItem;
import app.core.SearchFlowFragmentFactory;
import app.core.SearchRequestInput;
import app.core.SearchService;
import app.core.SubscriptionsService;
import app.core.UrlMapper;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/search/di/SearchModule;", "", "Lcom/brarerix/mobile/search/SearchViewState;",
    "provideView", "()Lcom/brarerix/mobile/search/SearchViewState;", "Lcom/brarerix/mobile/model/SubscriptionsService;",
    "subscriptionService", "Loneapp/urlmatcher/UrlMapper;", "provideSearchUrlMapper",
    "(Lcom/brarerix/mobile/model/SubscriptionsService;)Loneapp/urlmatcher/UrlMapper;", "viewState", "urlMapper",
    "Lcom/brarerix/mobile/search/SearchPresenter;", "providePresenter",
    "(Lcom/brarerix/mobile/model/SubscriptionsService;Lcom/brarerix/mobile/search/SearchViewState;Loneapp/urlmatcher/UrlMapper;)Lcom/brarerix/mobile/search/SearchPresenter;",
    "Ljavax/inject/Provider;", "presenter", "Lkotlin/Function0;", "Lcom/brarerix/mobile/search/SearchViewModel;",
    "provideSearchViewModelFactory",
    "(Ljavax/inject/Provider;Ljavax/inject/Provider;)Lkotlin/jvm/functions/Function0;",
    "Lcom/brarerix/mobile/INGApplication;", "application", "Loneapp/generic/search/SearchRequestInput;",
    "provideSearchInput",
    "(Lcom/brarerix/mobile/model/SubscriptionsService;Lcom/brarerix/mobile/INGApplication;)Loneapp/generic/search/SearchRequestInput;",
    "Lcom/brarerix/mobile/module/http/BackendCommunication;", "tpaBackend",
    "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics",
    "Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/ElementsOnPage;", "elementsOnPage", "searchInput",
    "Loneapp/generic/search/SearchFlowFragmentFactory;", "provideSearchFlowFragmentFactory",
    "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/analytics/Analytics;Lcom/brarerix/mobile/module/analyticsextras/elementsonpage/ElementsOnPage;Loneapp/generic/search/SearchRequestInput;)Loneapp/generic/search/SearchFlowFragmentFactory;",
    "<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b$\u0010%J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tJ'\u0010\r\u001a\u00020\f2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\u0007H\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ1\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120\u00112\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\f0\u000f2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00020\u000fH\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u001f\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0015H\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J1\u0010\"\u001a\u00020!2\b\b\u0001\u0010\u001b\u001a\u00020\u001a2\u0006\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001f\u001a\u00020\u001e2\u0006\u0010 \u001a\u00020\u0017H\u0007\u00a2\u0006\u0004\b\"\u0010#\u00a8\u0006&")
public final class SearchModule {
    public final SearchDataSource provideView() {
        return new SearchDataSource();
    }

    public final SearchRequestInput provideSearchInput(final SubscriptionsService subscriptionsService,
                                                       final INGApplication inGApplication) {
        Intrinsics.checkParameterIsNotNull(subscriptionsService, "subscriptionService");
        Intrinsics.checkParameterIsNotNull(inGApplication, "application");
        final String s = subscriptionsService.isBusiness() ? "Business" : "Individuals";
        final LocaleManager applicationLanguage = inGApplication.localeManager;
        Intrinsics.checkExpressionValueIsNotNull(applicationLanguage, "application.applicationLanguage");
        final Locale locale = applicationLanguage.locale;
        Intrinsics.checkExpressionValueIsNotNull(locale, "application.applicationLanguage.locale");
        return new SearchRequestInput(Collections.singletonList(locale.getLanguage()), Collections.singletonList(s), "nl-mobile");
    }

    public final UrlMapper provideSearchUrlMapper(final SubscriptionsService subscriptionsService) {
        try {
            Intrinsics.checkParameterIsNotNull(subscriptionsService, "subscriptionService");
            return subscriptionsService.isBusiness() ?
                    (UrlMapper) new BusinessSearchUrlMapper(new URI("https://business.bank.example/")) :
                    (UrlMapper) new BankingUrlMapper(new URI("https://retail.bank.example/"));
        } catch (final URISyntaxException e) {
            throw sneakyThrow(e);
        }
    }

    public final SearchFlowFragmentFactory provideSearchFlowFragmentFactory(final BackendCommunication tpaBackend,
                                                                   final Analytics analytics,
                                                                   final SearchCache elementsOnPage,
                                                                   final SearchRequestInput searchRequestInput) {
        Intrinsics.checkParameterIsNotNull(tpaBackend, "tpaBackend");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(elementsOnPage, "elementsOnPage");
        Intrinsics.checkParameterIsNotNull(searchRequestInput, "searchInput");
        return new SearchFlowFragmentFactory(tpaBackend, analytics, elementsOnPage, new Gson(), "/federated-search/graphql", searchRequestInput);
    }

    public final Function0<SearchItem> provideSearchViewModelFactory(final Provider<SearchService> provider,
                                                                     final Provider<SearchDataSource> provider2) {
        Intrinsics.checkParameterIsNotNull(provider, "presenter");
        Intrinsics.checkParameterIsNotNull(provider2, "viewState");
        return new SearchViewModelFactory(provider, provider2);
    }

    public final SearchService providePresenter(final SubscriptionsService subscriptionsService,
                                                final SearchDataSource searchDataSource,
                                                final UrlMapper urlMapper) {
        try {
            Intrinsics.checkParameterIsNotNull(subscriptionsService, "subscriptionService");
            Intrinsics.checkParameterIsNotNull(searchDataSource, "viewState");
            Intrinsics.checkParameterIsNotNull(urlMapper, "urlMapper");
            final String s;
            if (subscriptionsService.isBusiness()) {
                s = "https://business.bank.example/";
            } else {
                s = "https://retail.bank.example/";
            }
            final URI uri = new URI(s);
            return new SearchService(searchDataSource, urlMapper, uri);
        } catch (final URISyntaxException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it, so URI parsing failures propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
