package app.core;

import android.content.Intent;
import android.view.View;

/** Primary action of LimitEditFragment's notice: opens the debit-card management screen. */
final class CardManagementClickListener implements View.OnClickListener {
    private final LimitEditFragment fragment;

    CardManagementClickListener(LimitEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.requireContext(), PaymentCardsActivity.class));
    }
}
