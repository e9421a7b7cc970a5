package app.core;

/**
 * A question of the feedback survey as configured for FeedbackService: its id on the feedback API
 * and, for the device question, the value that is always answered.
 */
public final class FeedbackQuestion {
    public final String id;
    public final String value;

    public FeedbackQuestion(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
