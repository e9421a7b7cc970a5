package app.core;

import android.widget.CompoundButton;

/**
 * The payment-request push switch of NotificationSettingsFragment: on switches payment-request
 * push on through the presenter, off switches it off.
 */
final class NotificationSettingsFragment$PaymentRequestCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationSettingsFragment fragment;

    NotificationSettingsFragment$PaymentRequestCheckedChangeListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotificationPresenter presenter = NotificationSettingsFragment.getViewModel(fragment).presenter;
        if (isChecked) {
            presenter.enablePaymentRequestPush();
        } else {
            presenter.disablePaymentRequestPush();
        }
    }
}
