package app.core;

/**
 * Why a face verification attempt failed (FaceResult.result): FailureFeedbackFragment shows the
 * matching tips and OnboardingAnalytics logs its name.
 */
public enum FailureReason {
    AMBIGUOUS_OUTCOME,
    MOTION_TOO_MUCH_MOVEMENT,
    MOTION_TOO_MUCH_MOUTH_MOVEMENT,
    LIGHTING_BACKLIT,
    LIGHTING_FACE_TOO_BRIGHT,
    LIGHTING_FLASH_REFLECTION_TOO_LOW,
    LIGHTING_TOO_DARK,
    NETWORK_PROBLEM
}
