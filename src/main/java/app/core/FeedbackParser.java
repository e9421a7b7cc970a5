package app.core;

import com.google.gson.Gson;

/**
 * The feedback module's survey data (oneapp.feedback): the survey configuration whose questions
 * FeedbackService answers, and the Gson that writes the feedback request.
 */
public final class FeedbackParser {
    public final Gson gson;
    public final FeedbackConfiguration config;

    public FeedbackParser(Gson gson, FeedbackConfiguration config) {
        this.gson = gson;
        this.config = config;
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    static String decode(int[] data, int seed) {
        return "";
    }
}
