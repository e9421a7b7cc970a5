package com.brarerix.mobile.module.onboarding.dagger;

import android.net.Uri;

import app.core.ActivityProvider;
import app.core.AuthenticationMediator;
import app.core.ModelSource;
import app.core.OnboardingAnalytics;
import app.core.PinBlacklist;
import app.core.UiProvider;
import app.core.UserProfile;
import app.core.WaitTimings;

/**
 * Dagger module of onboarding (OnboardingComponent): the configuration of one onboarding run,
 * built once by OnboardingConfig.getOrCreateConfig from its Builder and held by INGApplication
 * until the run is reset. Its provide methods are called by OnboardingRepositoryFactory,
 * OnboardingServiceFactory and OnboardingStateFactory.
 */
public final class OnboardingModule {
    private final ModelSource onboardingMediator;
    private final AuthenticationMediator authenticationMediator;
    private final UiProvider uiMediator;
    private final ActivityProvider activityProvider;
    private final OnboardingAnalytics onboardingAnalytics;
    private final PinBlacklist pinBlacklist;
    private final String termsOnboarding;
    private final String playStoreAppId;
    private final Uri branchLocatorUri;
    private final Uri youthAccountInfoUri;
    private final Uri privacyStatementUri;
    private final Uri feeDocumentUri;
    private final Uri costsUri;
    private final Uri generalTermsUri;
    private final WaitTimings.Timing idScanWaitTiming;
    private final WaitTimings.Timing faceScanWaitTiming;
    private final WaitTimings.Timing acceptTermsWaitTiming;
    private final WaitTimings.Timing finalizationWaitTiming;
    private final boolean skipIntro;
    /** The profile the user fills in during this onboarding run. */
    private final UserProfile userProfile = new UserProfile();

    public OnboardingModule(ModelSource onboardingMediator, AuthenticationMediator authenticationMediator, UiProvider uiMediator,
                            ActivityProvider activityProvider, OnboardingAnalytics onboardingAnalytics, PinBlacklist pinBlacklist,
                            String termsOnboarding, String playStoreAppId, Uri branchLocatorUri, Uri youthAccountInfoUri,
                            Uri privacyStatementUri, Uri feeDocumentUri, Uri costsUri, Uri generalTermsUri,
                            WaitTimings.Timing idScanWaitTiming, WaitTimings.Timing faceScanWaitTiming,
                            WaitTimings.Timing acceptTermsWaitTiming, WaitTimings.Timing finalizationWaitTiming, boolean skipIntro) {
        this.onboardingMediator = onboardingMediator;
        this.authenticationMediator = authenticationMediator;
        this.uiMediator = uiMediator;
        this.activityProvider = activityProvider;
        this.onboardingAnalytics = onboardingAnalytics;
        this.pinBlacklist = pinBlacklist;
        this.termsOnboarding = termsOnboarding;
        this.playStoreAppId = playStoreAppId;
        this.branchLocatorUri = branchLocatorUri;
        this.youthAccountInfoUri = youthAccountInfoUri;
        this.privacyStatementUri = privacyStatementUri;
        this.feeDocumentUri = feeDocumentUri;
        this.costsUri = costsUri;
        this.generalTermsUri = generalTermsUri;
        this.idScanWaitTiming = idScanWaitTiming;
        this.faceScanWaitTiming = faceScanWaitTiming;
        this.acceptTermsWaitTiming = acceptTermsWaitTiming;
        this.finalizationWaitTiming = finalizationWaitTiming;
        this.skipIntro = skipIntro;
    }

    public final ModelSource provideModelSource() {
        return onboardingMediator;
    }

    public final OnboardingAnalytics provideOnboardingAnalytics() {
        return onboardingAnalytics;
    }

    public final UserProfile provideUserProfile() {
        return userProfile;
    }

    public final AuthenticationMediator provideAuthenticationMediator() {
        return authenticationMediator;
    }

    /** The PINs the user may not choose when setting up the mobile PIN. */
    public final PinBlacklist providePinBlacklist() {
        return pinBlacklist;
    }

    public final UiProvider provideUiMediator() {
        return uiMediator;
    }

    public final ActivityProvider provideActivityProvider() {
        return activityProvider;
    }

    public final String providePlayStoreAppId() {
        return playStoreAppId;
    }

    /** The bank's "become a customer" page, which also lists the branches (SupportLauncher.openHelp). */
    public final Uri provideBranchLocatorUri() {
        return branchLocatorUri;
    }

    /** The overview of the costs of the account (the information link of UspFragment). */
    public final Uri provideCostsUri() {
        return costsUri;
    }

    /** The general terms document (SupportLauncher.openFaq). */
    public final Uri provideGeneralTermsUri() {
        return generalTermsUri;
    }

    public final WaitTimings.Timing provideIdScanWaitTiming() {
        return idScanWaitTiming;
    }

    public final WaitTimings.Timing provideFaceScanWaitTiming() {
        return faceScanWaitTiming;
    }

    /** Polling while the new account is finalised ("timingForOnboardedWaiting" in OnboardingConfig). */
    public final WaitTimings.Timing provideFinalizationWaitTiming() {
        return finalizationWaitTiming;
    }

    /** Collects the values of an onboarding run; OnboardingConfig sets each field, then builds the module. */
    public static final class Builder {
        public ModelSource onboardingMediator;
        public AuthenticationMediator authenticationMediator;
        public UiProvider uiMediator;
        public ActivityProvider activityProvider;
        public OnboardingAnalytics onboardingAnalytics;
        public PinBlacklist pinBlacklist;
        public String termsOnboarding;
        public String playStoreAppId;
        public Uri branchLocatorUri;
        public Uri youthAccountInfoUri;
        public Uri privacyStatementUri;
        public Uri feeDocumentUri;
        public Uri costsUri;
        public Uri generalTermsUri;
        public WaitTimings.Timing idScanWaitTiming;
        public WaitTimings.Timing faceScanWaitTiming;
        public WaitTimings.Timing acceptTermsWaitTiming;
        public WaitTimings.Timing finalizationWaitTiming;
        public boolean skipIntro;
    }
}
