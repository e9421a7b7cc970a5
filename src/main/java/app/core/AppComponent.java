package app.core;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

/**
 * Static access to the bindings of the onboarding run in progress, for the onboarding screens that
 * are not injected. Every call reads the application's current OnboardingModule
 * (INGApplication.getOnboardingModule), so a run reset by OnboardingConfig.reset is replaced by a
 * new one on the next call.
 */
public final class AppComponent {

    public static final AppComponent instance = new AppComponent();

    private AppComponent() {
    }

    private static OnboardingModule module() {
        return AppContext.getInstance().application.getOnboardingModule();
    }

    public final ModelSource modelSource() {
        return OnboardingRepositoryFactory.provide(module());
    }

    public final OnboardingAnalytics analytics() {
        return OnboardingServiceFactory.provide(module());
    }

    public final AuthenticationMediator services() {
        return module().provideAuthenticationMediator();
    }

    /** The forbidden PINs of the onboarding run (PinEntryFragment rejects them). */
    public final PinBlacklist pinRepository() {
        return module().providePinBlacklist();
    }

    /** The Play Store id of the app, which the store redirect opens. */
    public final String packageName() {
        return module().providePlayStoreAppId();
    }

    /** Polling while the face verification result is awaited. */
    public final WaitTimings.Timing pollingConfig() {
        return module().provideFaceScanWaitTiming();
    }

    /** Polling while the status of the ID document scan is awaited. */
    public final WaitTimings.Timing getPollInterval() {
        return module().provideIdScanWaitTiming();
    }

    /** Polling while StatusFragment waits for the onboarding to be finalised. */
    public final WaitTimings.Timing getRetryPollInterval() {
        return module().provideFinalizationWaitTiming();
    }

    /**
     * Whether the onboarding runs against fakes (test mode: e.g. FakeNfcFragment instead of the
     * chip reader). The onboarding configuration this app builds (OnboardingModule) has no such
     * switch, so the real screens always run.
     */
    public final boolean isMockMode() {
        return false;
    }

    public final Navigation navigation() {
        return new Navigation(module());
    }

    /** The onboarding run's navigation: its NavigationConfig and the activities of its fixed exits. */
    public static final class Navigation {

        private final OnboardingModule module;

        Navigation(OnboardingModule module) {
            this.module = module;
        }

        /** The section pipelines that choose the next onboarding fragment (PipelineFactory). */
        public final PipelineProvider navigationResult() {
            return new PipelineFactory();
        }

        public final NavigationConfig navigationFactory() {
            return module.provideUiMediator().createFormMediator();
        }

        /** The verification's start: the welcome questions (WelcomeActivity) come first, then faceVerificationActivity. */
        public final Class<? extends android.app.Activity> verificationActivity() {
            return WelcomeActivity.class;
        }

        /** The face verification step: MainSectionActivity, host of OnboardingHostFragment. */
        public final Class<? extends FlowHost> faceVerificationActivity() {
            return module.provideActivityProvider().getWelcomeScreen();
        }

        public final Class<? extends FlowHost> pricingActivity() {
            return module.provideActivityProvider().getSplashScreen();
        }

        /** An expired session starts the onboarding again from its first screen (InitActivity). */
        public final Class<? extends FlowHost> sessionExpiredActivity() {
            return module.provideActivityProvider().getOnboardingScreen();
        }
    }
}
