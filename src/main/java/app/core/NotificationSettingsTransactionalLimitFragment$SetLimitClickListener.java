package app.core;

import android.view.View;

/** The limit screen's set-limit button sends the typed amount. */
final class NotificationSettingsTransactionalLimitFragment$SetLimitClickListener implements View.OnClickListener {
    private final NotificationSettingsTransactionalLimitFragment fragment;

    NotificationSettingsTransactionalLimitFragment$SetLimitClickListener(NotificationSettingsTransactionalLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationSettingsTransactionalLimitFragment.handleSetLimitButtonClick(this.fragment);
    }
}
