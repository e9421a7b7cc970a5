package app.core;

import android.view.View;

import com.brarerix.mobile.R;

/** The fraud warning line of LimitEditFragment's raise-limit dialog: opens the page about fraud. */
final class FraudWarningClickListener implements View.OnClickListener {
    private final LimitEditFragment fragment;

    FraudWarningClickListener(LimitEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String url = fragment.getString(R.string.card_limit_fraud_url);
        TextViewHelper.openUrlOrCopy(fragment.requireContext(), url, url);
    }
}
