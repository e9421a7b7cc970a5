package app.core;

/**
 * The feedback module's configuration (oneapp.feedback.configuration.FeedbackConfiguration,
 * CommonDependencies.configuration): the survey questions that FeedbackService answers. A question
 * left null is not configured: the device answer is then left out, and an emotion or text answer
 * fails.
 */
public final class FeedbackConfiguration {
    public final FeedbackQuestion deviceQuestion;
    public final FeedbackQuestion emotionQuestion;
    public final FeedbackQuestion textQuestion;

    public FeedbackConfiguration(FeedbackQuestion deviceQuestion, FeedbackQuestion emotionQuestion, FeedbackQuestion textQuestion) {
        this.deviceQuestion = deviceQuestion;
        this.emotionQuestion = emotionQuestion;
        this.textQuestion = textQuestion;
    }
}
