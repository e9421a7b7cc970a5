package app.core;

/**
 * Where the onboarding goes between activities: the first screen of the flow and the screen a
 * profile's progress calls for (ActivityNavigator, FlowNavigator), and the screen that shows an
 * error of the flow (ScreenRegistry.recoveryScreen).
 */
public interface NavigationConfig {

    Class<?> getStartActivity();

    Class<?> getActivityFor(UserProfile userProfile);

    Class<?> getRecoveryActivity();
}
