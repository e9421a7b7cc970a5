package com.brarerix.mobile.moneytransfer;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import app.core.ComponentResolver;
import app.core.ErrorReporting;
import app.core.FeatureFlags2;
import app.core.MoneyTransferFormBundle;
import app.core.MoneyTransferNavigator;
import app.core.SessionBuilder;

/**
 * The money transfer screen (missing from the first commit): injected by the application
 * component, it hosts the transfer form that MoneyTransferNavigator shows for the
 * MoneyTransferFormBundle it is started with, and the flow after it.
 */
public final class MoneyTransferActivity extends INGSecureActivity {
    public ErrorReporting errorReporting;

    public SessionBuilder proxyProtocolConfigurator;

    public FeatureFlags2 appRating;

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        ComponentResolver.getComponent(this).injectMoneyTransfer(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.money_transfer_flow_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            MoneyTransferFormBundle bundle = getIntent().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
            new MoneyTransferNavigator(this).showTransferForm2(bundle);
        }
    }
}
