package app.core;

import android.widget.LinearLayout;

/** Click on an agreement's CREDIT notification row of NotificationSettingsFragment. */
final class NotificationSettingsFragment$CreditItemClickListener extends NotificationSettingsItemClickListener {
    NotificationSettingsFragment$CreditItemClickListener(PushAgreement pushAgreement, PushAgreementSettingViewState state,
                                 NotificationSettingsFragment fragment, LinearLayout productOptionsLayout) {
        super(NotificationTransactionType.CREDIT, pushAgreement, state, fragment, productOptionsLayout);
    }
}
