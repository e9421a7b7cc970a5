package com.brarerix.mobile.moneytransfer;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import app.core.Agreement;
import app.core.AgreementFinder;
import app.core.ApiLink;
import app.core.ComponentResolver;
import app.core.ErrorReporting;
import app.core.FeatureFlags2;
import app.core.FormComponent;
import app.core.MoneyTransferFormBundle;
import app.core.MoneyTransferNavigator;
import app.core.MoneyTransferNavigator2;
import app.core.MoneyTransferTracker;
import app.core.MoneyTransferValidator;
import app.core.TransferFragment;
import app.core.TransferHost;
import app.core.SessionBuilder;

import java.util.UUID;

/**
 * The money transfer screen (missing from the first commit): injected by the application
 * component, it hosts the transfer form that MoneyTransferNavigator shows for the
 * MoneyTransferFormBundle it is started with, and the flow after it. It is the form's host
 * (TransferHost): the form's controller is the flow the application's flow factory creates for the
 * source account's link of the bundle's operation.
 */
public final class MoneyTransferActivity extends INGSecureActivity implements TransferHost {
    private FormComponent controller;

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

    @Override
    public MoneyTransferNavigator2 getFlowNavigator() {
        return new MoneyTransferNavigator(this);
    }

    @Override
    public FormComponent getController() {
        if (controller == null) {
            MoneyTransferFormBundle bundle = getIntent().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
            if (bundle == null) {
                return null;
            }
            Agreement source = MoneyTransferValidator.isValid(bundle) ? AgreementFinder.findAgreement(ComponentResolver.getComponent(this).getAgreementsRepository(), UUID.fromString(bundle.sourceId)) : null;
            ApiLink link = source != null ? source.getLink(bundle.operationType.getOperation()) : null;
            controller = getIngApplication().getFlowFactory().createFlow(link != null ? link.href : null,
                    source != null ? source.type : null, bundle.operationType.getOperation());
        }
        return controller;
    }

    @Override
    @Deprecated
    public MoneyTransferTracker getPresenter() {
        FormComponent flow = getController();
        return flow != null ? flow.getPreparer() : null;
    }

    @Override
    public void onNextClicked() {
        TransferFragment form = (TransferFragment) getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        if (form != null) {
            form.submitTransfer(null);
        }
    }
}
