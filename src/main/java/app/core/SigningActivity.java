package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

/**
 * Native signing (com.brarerix.mobile.nativesigning.SigningActivity): signs the ConsentChallenge it is
 * started with through ConsentChallengeFragmentHost (mPIN pad in the host's container), shows the
 * host's messages below it and returns the outcome (EXTRA_STATUS, EXTRA_PAYLOAD) as its result once
 * the user presses the message's button.
 */
public class SigningActivity extends AppCompatActivity {
    public static final String EXTRA_CONSENT_CHALLENGE = "EXTRA_CONSENT_CHALLENGE";
    public static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    public static final String EXTRA_STATUS = "EXTRA_STATUS";
    public static final String EXTRA_PAYLOAD = "EXTRA_PAYLOAD";

    /** The screen orientation the caller asks the signing to be shown in. */
    public enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }

    public SigningViewModel viewModel;
    private ConsentChallengeFragmentHost host;
    private TextView messageView;
    private Button messageButton;

    public static Intent createIntent(Context context, ConsentChallenge challenge, Orientation orientation) {
        return new Intent(context, ActivityRedirector.resolveActivity(context, SigningActivity.class))
                .putExtra(EXTRA_CONSENT_CHALLENGE, challenge)
                .putExtra(EXTRA_ORIENTATION, orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Orientation orientation = (Orientation) getIntent().getSerializableExtra(EXTRA_ORIENTATION);
        if (orientation != null) {
            switch (orientation) {
                case PORTRAIT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case LANDSCAPE:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        }
        host = new ConsentChallengeFragmentHost(this);
        setContentView(createContentView());
        viewModel = new ViewModelProvider(this).get(SigningViewModel.class);
        viewModel.state.messages.current.observe(this, new Observer<SigningState.Message>() {
            @Override
            public void onChanged(SigningState.Message message) {
                showMessage(message);
            }
        });
        viewModel.state.result.observe(this, new Observer<SigningState.Result>() {
            @Override
            public void onChanged(SigningState.Result result) {
                if (result != null) {
                    setResult(RESULT_OK, new Intent()
                            .putExtra(EXTRA_STATUS, result.status)
                            .putExtra(EXTRA_PAYLOAD, result.payload));
                }
            }
        });
        if (savedInstanceState == null) {
            ConsentChallenge challenge = getIntent().getParcelableExtra(EXTRA_CONSENT_CHALLENGE);
            if (challenge == null) {
                viewModel.state.reportResult("NOK", null);
                finish();
                return;
            }
            host.sign(challenge);
        }
    }

    /** The host's fragment container above a message line with its button. */
    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(host.getContainerId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        messageView = new TextView(this);
        messageView.setVisibility(View.GONE);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageButton = new Button(this);
        messageButton.setVisibility(View.GONE);
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an outcome yet the signing is abandoned: the caller gets RESULT_CANCELED.
                finish();
            }
        });
        root.addView(messageButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void showMessage(SigningState.Message message) {
        if (message == null) {
            messageView.setVisibility(View.GONE);
            messageButton.setVisibility(View.GONE);
            return;
        }
        messageView.setText(message.textRes);
        messageView.setVisibility(View.VISIBLE);
        messageButton.setText(message.buttonRes);
        messageButton.setVisibility(View.VISIBLE);
    }
}
