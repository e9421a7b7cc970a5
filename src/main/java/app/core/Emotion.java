package app.core;

/**
 * The mood a user picks in the feedback survey (orig. oneapp.feedback.Emotion); FeedbackService
 * sends it as the emotion answer, and the add-profile flow opens the feedback screen with it.
 */
public enum Emotion {
    MAD,
    SAD,
    NEUTRAL,
    HAPPY,
    LOVE
}
