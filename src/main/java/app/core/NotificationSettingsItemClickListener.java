package app.core;

import android.os.Build;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;

/**
 * Click on an agreement's notification row of NotificationSettingsFragment: selects that agreement
 * and the row's transaction type (with the row's current state) and asks for the threshold screen.
 */
class NotificationSettingsItemClickListener implements View.OnClickListener {
    final NotificationTransactionType type;
    final PushAgreement pushAgreement;
    final PushAgreementSettingViewState state;
    final NotificationSettingsFragment fragment;
    final LinearLayout productOptionsLayout;

    NotificationSettingsItemClickListener(NotificationTransactionType type, PushAgreement pushAgreement,
                                          PushAgreementSettingViewState state, NotificationSettingsFragment fragment,
                                          LinearLayout productOptionsLayout) {
        this.type = type;
        this.pushAgreement = pushAgreement;
        this.state = state;
        this.fragment = fragment;
        this.productOptionsLayout = productOptionsLayout;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The list must not be animating while the threshold screen takes over.
            TransitionManager.endTransitions(productOptionsLayout);
        }
        PushSettingsViewModel pushSettings = NotificationSettingsFragment.getViewModel(fragment).pushSettings;
        pushSettings.selectedPushAgreement.setValue(
                new NotificationSelectedPushAgreement(pushAgreement, type, state));
        pushSettings.shouldNavigateToThresholdSetting.setValue(new Consumable<>(Unit.INSTANCE));
    }
}
