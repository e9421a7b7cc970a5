/*
 * Builds the agreements data stack: a singleton Repository over a remote data source, a Sentry
 * logger wrapping ErrorReporting, and the session endpoint. The endpoint is a function that picks
 * one of two query strings on each invoke. The choice depends on whether the current subscription
 * is business, read from the active subscription or, when there is none, from the shared session
 * state.
 */
package com.brarerix.mobile.agreements;

import com.brarerix.mobile.INGApplication;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function0;

import oneapp.agreements2.internal.parser.AgreementTypeAdapter;

import app.core.AccountType2;
import app.core.ActionRequest;
import app.core.AgreementParser;
import app.core.AgreementsRemoteDataSource;
import app.core.ErrorReporting;
import app.core.Repository;
import app.core.RepositoryDefaults;
import app.core.SentryErrorLogger;
import app.core.SessionStateHolder;

public final class AgreementsDaggerModule {

    // Falls back to the session's account type when no subscription is known yet.
    public static final boolean isCurrentSubscriptionBusiness(INGApplication application) {
        ActionRequest currentRequest = application.subscriptionsService.getActiveSubscription();
        if (currentRequest == null) {
            AccountType2 accountType2 = AccountType2.BUSINESS;
            // Creates the shared holder on first use so the read below has an instance; the
            // analytics modules run the same check.
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            SessionStateHolder sessionManager = SessionStateHolder.instance;
            // Reference comparison against BUSINESS; any other customer type, including null,
            // gives false.
            return accountType2 == sessionManager.state.customerType;
        }
        // With a subscription present, its kind alone decides and the session state is not read.
        if (AccountType2.BUSINESS == currentRequest.kind) {
            return true;
        }
        return false;
    }

    @Singleton
    public final Repository provideAgreementsRepository(final INGApplication application, @Named("SessionEndPoint") Function0<String> endpoint, SentryErrorLogger sentryErrorLogger) {
        // Defers the HTTP client lookup until the provider is invoked.
        BackendCommunicationProvider backendCommunicationProvider = new BackendCommunicationProvider(application);
        // Receives the endpoint function itself, not a string, so the query is chosen whenever the
        // data source invokes it.
        AgreementsRemoteDataSource remoteDataSource = new AgreementsRemoteDataSource(backendCommunicationProvider, endpoint, new AgreementParser(new AgreementTypeAdapter()));
        RepositoryDefaults defaults = RepositoryDefaults.INSTANCE;
        return new Repository(remoteDataSource, RepositoryDefaults.get(), sentryErrorLogger);
    }

    public final SentryErrorLogger provideErrorLogger(ErrorReporting errorReporting) {
        return new SentryErrorLogger(errorReporting);
    }

    /**
     * This qualifier matches the endpoint parameter of provideAgreementsRepository.
     */
    @Named("SessionEndPoint")
    public final Function0<String> provideSessionEndPoint(final INGApplication application) {
        return new Function0<String>() {
            // Business subscriptions additionally request the Orange Club data.
            @Override
            public final String invoke() {
                // The two strings differ only by the trailing includeOrangeClub=true, and the path
                // is relative with no leading slash.
                return AgreementsDaggerModule.isCurrentSubscriptionBusiness(application) ? "agreements?agreementTypes=CURRENT%2CSAVINGS%2CLOAN%2CCARD%2CINVESTMENT%2CINSURANCE%2CMORTGAGE%2CLOYALTY&currencies=EUR,XXX&includeEntryPoints=true&includeInsights=true&includePriorityMessage=true&mandatedGroup=true&includeOrangeClub=true" : "agreements?agreementTypes=CURRENT%2CSAVINGS%2CLOAN%2CCARD%2CINVESTMENT%2CINSURANCE%2CMORTGAGE%2CLOYALTY&currencies=EUR,XXX&includeEntryPoints=true&includeInsights=true&includePriorityMessage=true&mandatedGroup=true";
            }
        };
    }
}
