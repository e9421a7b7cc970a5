package com.brarerix.mobile.module.basketapproval.dagger;

import android.content.Context;

import app.core.ApprovalCallbacks;
import app.core.ApprovalConfig;
import app.core.ApprovalSettings;
import app.core.ApprovalToken;
import app.core.AuthenticationMethodsProvider;
import app.core.BackendCommunication;
import app.core.BackendExecutor2;
import app.core.BasketStatus;
import app.core.ChallengeGson;
import app.core.ChallengeParser;
import app.core.ChallengeSigner;
import app.core.ConsentApiClient;
import app.core.ConsentChallenge;
import app.core.ConsentService;
import app.core.GsonChallengeParser;
import app.core.SubscriptionsProvider;
import com.google.gson.Gson;
import oneapp.consent.service.parser.ConsentChallengeJsonDeserializer;

/**
 * Dagger module of basket approval (BasketComponent): built by BasketViewModelInitializer with the
 * application context, the security-proxy backend, the subscriptions and the challenge methods
 * the device offers; its provide methods are called by the Basket*Factory classes.
 */
public final class BasketModule {
    private final Context context;
    private final BackendCommunication backendCommunication;
    private final SubscriptionsProvider subscriptionsProvider;
    private final AuthenticationMethodsProvider challengeMethodsProvider;

    public BasketModule(Context context, BackendCommunication backendCommunication, SubscriptionsProvider subscriptionsProvider, AuthenticationMethodsProvider challengeMethodsProvider) {
        this.context = context;
        this.backendCommunication = backendCommunication;
        this.subscriptionsProvider = subscriptionsProvider;
        this.challengeMethodsProvider = challengeMethodsProvider;
    }

    public final Gson provideGson() {
        return new Gson();
    }

    public final BackendExecutor2 provideBackendExecutor() {
        return new BackendExecutor2(backendCommunication);
    }

    public final AuthenticationMethodsProvider provideAuthenticationMethodsProvider() {
        return challengeMethodsProvider;
    }

    public final ApprovalSettings provideApprovalSettings() {
        return new ApprovalSettings(subscriptionsProvider);
    }

    public final ApprovalConfig provideApprovalConfig() {
        return new ApprovalConfig(context);
    }

    public final ApprovalToken provideApprovalToken() {
        return new ApprovalToken();
    }

    /** The same parser INGApplication builds for the consent client. */
    public final ChallengeParser<ConsentChallenge> provideChallengeParser() {
        return new GsonChallengeParser(new ConsentChallengeJsonDeserializer(new ChallengeGson()));
    }

    public final ConsentService provideConsentService(ChallengeParser<ConsentChallenge> parser) {
        return new ConsentApiClient(backendCommunication, parser);
    }

    public final ChallengeSigner<BasketStatus> provideChallengeSigner(ConsentService consentService, ApprovalCallbacks callbacks) {
        return new ChallengeSigner<BasketStatus>(consentService, callbacks);
    }
}
