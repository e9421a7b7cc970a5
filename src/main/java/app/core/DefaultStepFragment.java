package app.core;

/**
 * The onboarding error step for an error no other rule claims (AlwaysMatchingStepProvider, last in
 * ErrorRecoveryFactory): the general error screen, tracked as a general error, with the close button
 * that asks to leave the flow.
 */
public class DefaultStepFragment extends FlowErrorFragment {
}
