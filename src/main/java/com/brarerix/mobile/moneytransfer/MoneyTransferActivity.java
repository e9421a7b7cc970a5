package com.brarerix.mobile.moneytransfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import app.core.AccountNumberField;
import app.core.Agreement;
import app.core.AgreementFinder;
import app.core.AmountField;
import app.core.ApiLink;
import app.core.AppCacheViewModel;
import app.core.ApplicationComponent2;
import app.core.BccCheckResult;
import app.core.BccService;
import app.core.BccTrigger;
import app.core.BccViewModel;
import app.core.BccViewModelFactory;
import app.core.BibiEvent;
import app.core.ComponentResolver;
import app.core.DestinationNameField;
import app.core.ErrorReporting;
import app.core.FeatureFlags2;
import app.core.FieldRegistry;
import app.core.FieldSelectable;
import app.core.MoneyTransferComponent2;
import app.core.FormComponent;
import app.core.MoneyTransferFormBundle;
import app.core.MoneyTransferNavigator;
import app.core.MoneyTransferNavigator2;
import app.core.MoneyTransferTracker;
import app.core.MoneyTransferValidator;
import app.core.OrderTypeBackendService;
import app.core.OrderTypeTrigger;
import app.core.ScheduleTransferActivity;
import app.core.ValidatedField;
import app.core.SimpleTextWatcher;
import app.core.TransferFragment;
import app.core.TransferHost;
import app.core.SessionBuilder;

import java.util.UUID;

/**
 * The money transfer screen (missing from the first commit): injected by the application
 * component, it hosts the transfer form that MoneyTransferNavigator shows for the
 * MoneyTransferFormBundle it is started with, and the flow after it. It is the form's host
 * (TransferHost): the form's controller is the flow the application's flow factory creates for the
 * source account's link of the bundle's operation. While the form is filled in it runs the payee
 * name check (BccTrigger: IBAN changed, name left) and the instant-payment check (OrderTypeTrigger:
 * IBAN or amount changed; its service is attached here), and shows the name check's outcome (BccResultHandler).
 */
public final class MoneyTransferActivity extends INGSecureActivity implements TransferHost, FieldSelectable.Listener {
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
        ApplicationComponent2 component = ComponentResolver.getComponent(this);
        final BccViewModel bccViewModel = new ViewModelProvider(this, new BccViewModelFactory(new BccService(component.getHttpClientBackup(), component.getGson()))).get(BccViewModel.class);
        new ViewModelProvider(this).get(AppCacheViewModel.class).attach(new OrderTypeBackendService(component.getHttpClientBackup(), component.getGson()));
        bccViewModel.results.observe(this, result -> {
            if (result.consumed.compareAndSet(false, true)) {
                if (result.content instanceof BccCheckResult.Error) {
                    BccTrigger.triggerErrorResultChange((BccCheckResult.Error) result.content, bccViewModel, this);
                } else {
                    BccTrigger.triggerSuccessResultChange(this, result.content);
                }
            }
        });
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull View view, Bundle bundle) {
                if (fragment instanceof TransferFragment && getController() != null) {
                    watchFields((TransferFragment) fragment, getController().getBehavior().getUiConfig());
                }
            }
        }, false);
        if (savedInstanceState == null) {
            MoneyTransferFormBundle bundle = getIntent().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
            new MoneyTransferNavigator(this).showTransferForm2(bundle);
        }
    }

    private void watchFields(TransferFragment form, final FieldRegistry behavior) {
        AccountNumberField iban = form.fields.getField(AccountNumberField.KEY);
        if (iban != null && iban.valueEditText != null) {
            iban.valueEditText.addTextChangedListener(new SimpleTextWatcher() {
                public void afterTextChanged(Editable editable) {
                    if (BccTrigger.isAllowedOnIbanChange(behavior)) {
                        BccTrigger.run(MoneyTransferActivity.this, behavior, BibiEvent.Check.INSTANCE);
                    }
                    if (OrderTypeTrigger.isAllowedOnIbanChange(behavior)) {
                        OrderTypeTrigger.run(MoneyTransferActivity.this, behavior);
                    }
                }
            });
        }
        AmountField amount = form.fields.getField(AmountField.KEY);
        if (amount != null && amount.valueEditText != null) {
            amount.valueEditText.addTextChangedListener(new SimpleTextWatcher() {
                public void afterTextChanged(Editable editable) {
                    if (OrderTypeTrigger.isAllowedOnAmountChange(behavior)) {
                        OrderTypeTrigger.run(MoneyTransferActivity.this, behavior);
                    }
                }
            });
        }
        DestinationNameField name = form.fields.getField(DestinationNameField.KEY);
        EditText nameText = name != null ? name.valueEditText : null;
        if (nameText != null) {
            // The form's own focus handling (the field labels) goes on as before.
            final View.OnFocusChangeListener labels = nameText.getOnFocusChangeListener();
            nameText.setOnFocusChangeListener((view, hasFocus) -> {
                if (labels != null) {
                    labels.onFocusChange(view, hasFocus);
                }
                if (BccTrigger.isAllowedOnRecipientNameLostFocus(view, hasFocus, behavior)) {
                    BccTrigger.run(this, behavior, BibiEvent.Check.INSTANCE);
                }
            });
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

    /** A tap on the schedule field opens the schedule screen (MoneyTransferNavigator) for the form as filled in. */
    @Override
    public void onSelectableClicked(MoneyTransferComponent2 field) {
        TransferFragment form = (TransferFragment) getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        if (field instanceof ValidatedField && form != null && form.getTransferArgs() != null) {
            getFlowNavigator().showFlowForm(form.getTransferArgs());
        }
    }

    /** The schedule chosen on the schedule screen (request 75) becomes the form's. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TransferFragment form = (TransferFragment) getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        ValidatedField schedule = form != null ? form.fields.getField(ValidatedField.KEY) : null;
        if (requestCode == 75 && resultCode == RESULT_OK && data != null && schedule != null) {
            schedule.setSchedule(data.getParcelableExtra(ScheduleTransferActivity.ARG_MONEY_TRANSFER_SCHEDULE));
        }
    }

    @Override
    public void onNextClicked() {
        TransferFragment form = (TransferFragment) getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        if (form != null) {
            form.submitTransfer(null);
        }
    }
}
