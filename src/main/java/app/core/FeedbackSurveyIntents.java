package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Entry point of the feedback survey (oneapp.feedback): the intent that opens the survey screen.
 * FeedbackRedirect (the business search's "feedback-survey" link) opens it without an emotion.
 */
public final class FeedbackSurveyIntents {
    private FeedbackSurveyIntents() {
    }

    /**
     * @param emotion the mood already picked by the user, or null to let the survey ask for it;
     *                carried as {@link FeedbackSurveyActivity#EXTRA_EMOTION}
     */
    public static Intent createIntent(Context context, Emotion emotion) {
        Intent intent = new Intent(context, FeedbackSurveyActivity.class);
        if (emotion != null) {
            intent.putExtra(FeedbackSurveyActivity.EXTRA_EMOTION, emotion);
        }
        return intent;
    }
}
