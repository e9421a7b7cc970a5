package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The feedback survey, opened as the add-profile flow's feedback step opens it (with the picked
 * emotion): its container shows the survey flow, whose text answer goes out through FeedbackService;
 * the session's encrypted client refuses it here, so the form says it was not sent.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FeedbackSurveyTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void surveySendsTheAnswerAndShowsWhenItWasNotSent() {
        LoginState.logIn(AccountType2.PRIVATE);
        FeedbackSurveyActivity survey = Robolectric.buildActivity(FeedbackSurveyActivity.class,
                FeedbackSurveyIntents.createIntent(RuntimeEnvironment.getApplication(), Emotion.HAPPY)).setup().get();
        LoginState.idleUntil(() -> survey.findViewById(R.id.feedback_survey_action) != null);
        assertTrue(survey.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FeedbackFlowFragment);
        ((EditText) survey.findViewById(R.id.feedback_survey_message)).setText("Quick and clear");
        Button send = survey.findViewById(R.id.feedback_survey_action);
        send.performClick();
        TextView status = survey.findViewById(R.id.feedback_survey_status);
        LoginState.idleUntil(() -> status.getText().length() > 0);
        assertEquals(survey.getString(R.string.feedback_survey_not_sent), status.getText().toString());
        assertTrue(send.isEnabled());
    }
}
