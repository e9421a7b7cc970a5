package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The iDEAL consent screen (the first commit's name for it here: OrderActionFactory, opened by
 * OrderFragment.navigate on NavigateToConsent, like OrderErrorMapper is the iDEAL error screen): the
 * PIN authorization of a submitted payment. It is the app's pin pad (PinPadFragment); the entered PIN
 * becomes the SRP client proof over the authorization's server values (as FingerprintAuthorizationLoader
 * computes it), which ConsentPresenter sends with IDealService.authorize; the presenter then mails the
 * receipt when asked and the screen moves on to the confirmation (ConfirmationFragment3). When the backend
 * chose the fingerprint, the payment is submitted again for the mobile PIN (this screen signs with the PIN).
 * The host injects idealService, analytics, exceptionManager and container, as for OrderFragment.
 */
public final class OrderActionFactory extends PinPadFragment {
    public static final Companion companion = new Companion();
    private static final String AUTHORIZATION_PARAMETERS = "IDEAL_AUTHORIZATION_PARAMETERS";
    private static final String AMOUNT = "IDEAL_AMOUNT";
    private static final String HOLDER_NAME = "IDEAL_HOLDER_NAME";
    private static final String IBAN = "IDEAL_IBAN";
    private static final String TRANSACTION = "IDEAL_TRANSACTION_DATA";
    private static final String EMAIL = "IDEAL_EMAIL";

    public IDealService idealService;
    public Analytics analytics;
    public ExceptionManager exceptionManager;
    public int container;
    /** The authorization the PIN is computed for; replaced when the payment is submitted again. */
    private IDealAuthorizationParameters authorizationParameters;
    private IDealConsentViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public static OrderActionFactory create(IDealAuthorizationParameters authorizationParameters, double amountInCents, String holderName, String iban, IDealTransaction transaction, String email) {
            Intrinsics.checkNotNullParameter(authorizationParameters, "authorizationParameters");
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Bundle bundle = new Bundle();
            bundle.putParcelable(AUTHORIZATION_PARAMETERS, authorizationParameters);
            bundle.putDouble(AMOUNT, amountInCents);
            bundle.putString(HOLDER_NAME, holderName);
            bundle.putString(IBAN, iban);
            bundle.putParcelable(TRANSACTION, transaction);
            bundle.putString(EMAIL, email);
            OrderActionFactory fragment = new OrderActionFactory();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private IDealTransaction getTransaction() {
        IDealTransaction transaction = requireArguments().getParcelable(TRANSACTION);
        if (transaction == null) {
            throw new IllegalArgumentException("transaction data must be provided");
        }
        return transaction;
    }

    private String getIban() {
        String iban = requireArguments().getString(IBAN);
        if (iban == null) {
            throw new IllegalArgumentException("iban must be provided");
        }
        return iban;
    }

    private IDealConsentViewModel getViewModel() {
        if (this.viewModel == null) {
            final Bundle arguments = requireArguments();
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) ConsentViewModelFactory.createConsentViewModel(idealService, getTransaction(), getIban(),
                            arguments.getString(EMAIL), Locale.getDefault().getLanguage(), analytics);
                }
            };
            this.viewModel = new ViewModelProvider(this, factory).get(IDealConsentViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            this.authorizationParameters = savedInstanceState.getParcelable(AUTHORIZATION_PARAMETERS);
        }
        if (this.authorizationParameters == null) {
            this.authorizationParameters = requireArguments().getParcelable(AUTHORIZATION_PARAMETERS);
        }
        IDealConsentViewModel model = getViewModel();
        model.view.stateEvents.observe(getViewLifecycleOwner(), this::render);
        model.view.actions.observe(getViewLifecycleOwner(), new ConsumableObserver<>(new Function1<IDealConsentAction, Unit>() {
            @Override
            public Unit invoke(IDealConsentAction action) {
                navigate(action);
                return Unit.INSTANCE;
            }
        }));
        if (savedInstanceState == null) {
            model.presenter.start();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(AUTHORIZATION_PARAMETERS, this.authorizationParameters);
    }

    private void render(ConsentEvent event) {
        if (event instanceof ConsentEvent.Start) {
            showMessage(getString(R.string.ideal__consent_pin_message, formatAmount()));
            if (this.authorizationParameters != null && this.authorizationParameters.method == AuthorizationMethod.FINGERPRINT) {
                getViewModel().presenter.reSubmitPaymentForMPIN();
            }
        } else if (event instanceof ConsentEvent.Processing) {
            ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter.view.showLoading();
        } else if (event instanceof ConsentEvent.WrongPin) {
            hideLoading();
            resetPin();
            showError(getString(R.string.ideal__consent_wrong_pin_title),
                    getString(R.string.ideal__consent_wrong_pin_message, ((ConsentEvent.WrongPin) event).remainingAttempts));
        } else if (event instanceof ConsentEvent.Blocked) {
            hideLoading();
            resetPin();
            showError(getString(R.string.ideal__consent_blocked_title), getString(R.string.ideal__consent_blocked_message));
        }
    }

    private void navigate(IDealConsentAction action) {
        if (action instanceof IDealConsentAction.Finish) {
            IDealConsentAction.Finish finish = (IDealConsentAction.Finish) action;
            FragmentExtensionsKt.replaceFragment(this, ConfirmationFragment3.Companion.newInstance(requireArguments().getString(HOLDER_NAME),
                    getIban(), getTransaction(), finish.errorWhileSendingEmail, finish.emailSuppliedByUser), containerId());
        } else if (action instanceof IDealConsentAction.ShowException) {
            hideLoading();
            resetPin();
            showException(((IDealConsentAction.ShowException) action).exception);
        } else if (action instanceof IDealConsentAction.ShowFingerPrint) {
            // The payment was submitted again: the PIN now authorizes these parameters.
            this.authorizationParameters = ((IDealConsentAction.ShowFingerPrint) action).authorizationParameters;
            hideLoading();
            resetPin();
        }
    }

    /** The exception manager handles what it knows (session expiry...); else the iDEAL error screen shows it. */
    private void showException(BaseException exception) {
        FragmentActivity activity = getActivity();
        if (this.exceptionManager != null && this.exceptionManager.handleException(activity, exception)) {
            return;
        }
        ApiException apiException = exception instanceof ApiException ? (ApiException) exception : new ApiException(exception);
        kotlin.Pair<Integer, Integer> titleAndMessage = IDealTitleMapper.titleAndMessage(apiException);
        FragmentExtensionsKt.replaceFragment(this, OrderErrorMapper.Companion.map(titleAndMessage.getFirst(), titleAndMessage.getSecond()), containerId());
    }

    /** The injected container, else the one this screen was put in (OrderFragment does not inject it). */
    private int containerId() {
        return this.container != 0 ? this.container : getId();
    }

    private String formatAmount() {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(getString(R.string.ideal__currency_code)));
        return format.format(requireArguments().getDouble(AMOUNT) / 100.0);
    }

    @Override
    public void onPinEntered(AsciiBuffer pin) {
        List<Pair<String, String>> parameters;
        try {
            parameters = authorizationPairs(pin);
        } finally {
            Arrays.fill(pin.bytes, (byte) 46);
            pin.length = 0;
        }
        if (parameters == null) {
            showException(new ApiException("no SRP values to authorize the iDEAL payment with"));
            return;
        }
        getViewModel().presenter.onPinEntered(parameters);
    }

    /**
     * The SRP client evidence M1 and client value A for the entered PIN over the authorization's salt and B,
     * with this device's identity (FingerprintAuthorizationLoader's computation); null without server values.
     */
    private List<Pair<String, String>> authorizationPairs(AsciiBuffer pin) {
        ClientEvidenceServerVariables serverVariables = this.authorizationParameters != null ? this.authorizationParameters.getServerVariables() : null;
        if (serverVariables == null) {
            return null;
        }
        INGApplication application = (INGApplication) requireActivity().getApplicationContext();
        CalculatorFactory calculatorFactory = application.proxyProtocolConfigurator.getCurrentConfig().createStore();
        Endpoint deviceIdentity = calculatorFactory.createSrpCalculator().getEndpoint();
        if (deviceIdentity == null) {
            return null;
        }
        SrpClientEvidence evidence = calculatorFactory
                .createClientEvidenceCalculation(serverVariables, pin, deviceIdentity.parameters.value)
                .calculate(calculatorFactory.createAuthorizationHmacCalculation());
        List<Pair<String, String>> pairs = new ArrayList<>(2);
        pairs.add(new Pair<>("clientEvidence", new String(evidence.clientEvidence.chars)));
        pairs.add(new Pair<>("clientPublicValue", new String(evidence.clientPublicValue.chars)));
        return pairs;
    }
}
