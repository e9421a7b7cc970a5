package app.core;

import android.widget.LinearLayout;

/** Click on an agreement's DEBIT notification row of NotificationSettingsFragment. */
final class NotificationSettingsFragment$DebitItemClickListener extends NotificationSettingsItemClickListener {
    NotificationSettingsFragment$DebitItemClickListener(PushAgreement pushAgreement, PushAgreementSettingViewState state,
                                 NotificationSettingsFragment fragment, LinearLayout productOptionsLayout) {
        super(NotificationTransactionType.DEBIT, pushAgreement, state, fragment, productOptionsLayout);
    }
}
