/*
 * Maps each named app screen to the activity class that hosts it, implementing ActivityProvider by
 * returning the matching field from each getter. The fields are package-private and not final, so
 * any code in app.core may assign or change them, and a getter returns whatever is stored at the
 * time of the call.
 */
package app.core;

final class ScreenRegistry implements ActivityProvider {
    /**
     * A field left unassigned stays null, and its getter then returns null, since no getter checks
     * or supplies a default.
     */
    Class<? extends FlowHost> homeScreen;
    Class<? extends FlowHost> legalScreen;
    Class<? extends FlowHost> loginScreen;
    Class<? extends FlowHost> onboardingScreen;
    Class<? extends FlowHost> pinScreen;
    Class<? extends FlowHost> recoveryScreen;
    Class<? extends FlowHost> settingsScreen;
    Class<? extends FlowHost> splashScreen;
    Class<? extends FlowHost> statementScreen;
    Class<? extends FlowHost> supportScreen;
    Class<? extends FlowHost> transferScreen;
    Class<? extends FlowHost> welcomeScreen;

    /**
     * All twelve getters follow this shape: each reads exactly one field, with no caching or
     * lookup.
     */
    @Override
    public final Class<? extends FlowHost> getSplashScreen() {
        return this.splashScreen;
    }

    @Override
    public final Class<? extends FlowHost> getWelcomeScreen() {
        return this.welcomeScreen;
    }

    @Override
    public final Class<? extends FlowHost> getPinScreen() {
        return this.pinScreen;
    }

    @Override
    public final Class<? extends FlowHost> getOnboardingScreen() {
        return this.onboardingScreen;
    }

    @Override
    public final Class<? extends FlowHost> getLoginScreen() {
        return this.loginScreen;
    }

    @Override
    public final Class<? extends FlowHost> getLegalScreen() {
        return this.legalScreen;
    }

    @Override
    public final Class<? extends FlowHost> getSettingsScreen() {
        return this.settingsScreen;
    }

    @Override
    public final Class<? extends FlowHost> getHomeScreen() {
        return this.homeScreen;
    }

    @Override
    public final Class<? extends FlowHost> getRecoveryScreen() {
        return this.recoveryScreen;
    }

    @Override
    public final Class<? extends FlowHost> getTransferScreen() {
        return this.transferScreen;
    }

    @Override
    public final Class<? extends FlowHost> getStatementScreen() {
        return this.statementScreen;
    }

    @Override
    public final Class<? extends FlowHost> getSupportScreen() {
        return this.supportScreen;
    }
}
