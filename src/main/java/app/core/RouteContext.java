package app.core;

/** The onboarding's screens the routes (BaseRoute) lead to, given by the app that runs the flow. */
public interface RouteContext {

    /** The screen for a profile whose onboarding is completed. */
    Class<? extends FlowHost> flagScreen();

    /** The PIN screen, for a profile not yet verified. */
    Class<? extends FlowHost> pinScreen();

    /** The home screen, for a profile not pending review. */
    Class<? extends FlowHost> homeScreen();

    /** The screen that completes an onboarding not yet completed. */
    Class<? extends FlowHost> completedScreen();
}
