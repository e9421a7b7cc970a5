package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * Host screen of the feedback survey, opened through FeedbackSurveyIntents.createIntent. A
 * logged-in screen: the toolbar with the survey title above the container the survey flow is shown
 * in (FeedbackFlowFragment with FeedbackFlowFragmentInjector's presenter and view).
 */
public final class FeedbackSurveyActivity extends INGSecureActivity {
    /** The Emotion the survey starts with, absent when the user has not picked one yet. */
    public static final String EXTRA_EMOTION = "emotion";

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        setContentView(R.layout.i_entry_activity_feature_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(R.string.feedback_survey_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new FeedbackFlowFragment())
                    .commit();
        }
    }
}
