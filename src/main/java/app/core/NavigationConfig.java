package app.core;

/**
 * Where the onboarding goes between activities: the first screen of the flow and the screen a
 * profile's progress calls for (ActivityNavigator, FlowNavigator).
 */
public interface NavigationConfig {

    Class<?> getStartActivity();

    Class<?> getActivityFor(UserProfile userProfile);
}
