package app.core;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The consent screen for a basket: it names the basket of the arguments and the agreement it is
 * approved under, and reports Accepted or Declined to its host when the user approves or declines.
 */
public final class ConsentFragment extends AbstractConsentFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(inflater.getContext());
        message.setText(describe());
        root.addView(message);

        Button approve = new Button(inflater.getContext());
        approve.setText(android.R.string.ok);
        approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(true);
                finishWith(ConsentScreenResult.Accepted.INSTANCE);
            }
        });
        root.addView(approve);

        Button decline = new Button(inflater.getContext());
        decline.setText(android.R.string.cancel);
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(ConsentScreenResult.Declined.INSTANCE);
            }
        });
        root.addView(decline);
        return root;
    }

    private String describe() {
        ConsentType consentType = getConsentType();
        ActionRequest agreement = getChannelAgreement();
        String subject = consentType instanceof ConsentType.BasketConsentType
                ? ((ConsentType.BasketConsentType) consentType).basketId
                : consentType.toString();
        return agreement.description != null ? subject + "\n" + agreement.description : subject;
    }
}
