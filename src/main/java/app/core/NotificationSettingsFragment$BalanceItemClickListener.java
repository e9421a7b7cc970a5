package app.core;

import android.widget.LinearLayout;

/** Click on an agreement's BALANCE notification row of NotificationSettingsFragment. */
final class NotificationSettingsFragment$BalanceItemClickListener extends NotificationSettingsItemClickListener {
    NotificationSettingsFragment$BalanceItemClickListener(PushAgreement pushAgreement, PushAgreementSettingViewState state,
                                 NotificationSettingsFragment fragment, LinearLayout productOptionsLayout) {
        super(NotificationTransactionType.BALANCE, pushAgreement, state, fragment, productOptionsLayout);
    }
}
