package app.core;

/**
 * Where the feedback survey flow (oneapp.feedback) leaves to: its host (FeedbackSurveyActivity)
 * closes the survey when the flow is done.
 */
public interface FeedbackNavigationTriggers {

    /** The survey is finished or abandoned: close it. */
    void close();
}
