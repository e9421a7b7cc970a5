/*
 * Names the activity class behind each onboarding screen. Each getter returns a class, not an
 * instance, bounded by FlowHost, which can be used to start that screen or to match it.
 */
package app.core;

/**
 * The activities of the onboarding screens (OnboardingModule's activityProvider): OnboardingConfig
 * fills a ScreenRegistry with them.
 */
public interface ActivityProvider {

    /**
     * An implementation returns the class itself; nothing here creates an instance.
     */
    Class<? extends FlowHost> getSplashScreen();

    Class<? extends FlowHost> getWelcomeScreen();

    Class<? extends FlowHost> getPinScreen();

    Class<? extends FlowHost> getOnboardingScreen();

    Class<? extends FlowHost> getLoginScreen();

    Class<? extends FlowHost> getLegalScreen();

    Class<? extends FlowHost> getSettingsScreen();

    Class<? extends FlowHost> getHomeScreen();

    Class<? extends FlowHost> getRecoveryScreen();

    Class<? extends FlowHost> getTransferScreen();

    Class<? extends FlowHost> getStatementScreen();

    Class<? extends FlowHost> getSupportScreen();
}
