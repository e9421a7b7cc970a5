package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.functions.Function0;

/**
 * The consent screen for a basket: it names the basket of the arguments and the agreement it is
 * approved under, and reports to its host Accepted when the user approves and the consent is given,
 * Failed when giving it fails, Declined when the user declines (backend errors are shown as the app
 * shows them).
 */
public final class ConsentFragment extends AbstractConsentFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(inflater.getContext());
        message.setText(describe());
        root.addView(message);

        Button approve = new Button(inflater.getContext());
        approve.setText(android.R.string.ok);
        approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(true);
                approve();
            }
        });
        root.addView(approve);

        Button decline = new Button(inflater.getContext());
        decline.setText(android.R.string.cancel);
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(ConsentScreenResult.Declined.INSTANCE);
            }
        });
        root.addView(decline);
        return root;
    }

    /**
     * Gives the consent through the TPA consent view model: it reads the basket's challenge and signs
     * it with the app's ConsentChallengeSigner; the given consent accepts, a failed one fails, a
     * backend error goes to GmtTpaConsentExceptionHandler.
     */
    private void approve() {
        final Handler main = new Handler(Looper.getMainLooper());
        final ConsentListener listener = new ConsentListener() {
            @Override
            public void onConsentGiven(String basketId, String redirectUrl) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        finishWith(ConsentScreenResult.Accepted.INSTANCE);
                    }
                });
            }
        };
        ConsentViewModel2 viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                INGApplication application = (INGApplication) requireActivity().getApplication();
                ConsentConfiguration configuration = new ConsentConfiguration(sessionBackendCommunication(application),
                        new ConsentOptions(new OchapiErrorReporter(application.errorReporting)), listener, new ConsentChallengeSigner());
                return (T) new ConsentViewModel2(configuration, getConsentType());
            }
        }).get(ConsentViewModel2.class);
        viewModel.view.getErrorResult().observe(getViewLifecycleOwner(), new Observer<Consumable<ConsentScreenResult>>() {
            @Override
            public void onChanged(Consumable<ConsentScreenResult> error) {
                finishWith(ConsentScreenResult.Failed.INSTANCE);
            }
        });
        observeApiErrors(viewModel);
    }

    /** The app's handler of the consent's backend errors (kept: the exception manager holds it weakly). */
    private GmtTpaConsentExceptionHandler exceptionHandler;

    private void observeApiErrors(ConsentViewModel2 viewModel) {
        exceptionHandler = new GmtTpaConsentExceptionHandler(ComponentResolver.getComponent(requireActivity()).getExceptionManager(),
                new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper()),
                new Function0<ChallengePinPadFragment>() {
                    @Override
                    public ChallengePinPadFragment invoke() {
                        for (androidx.fragment.app.Fragment fragment : getChildFragmentManager().getFragments()) {
                            if (fragment instanceof ChallengePinPadFragment) {
                                return (ChallengePinPadFragment) fragment;
                            }
                        }
                        return null;
                    }
                });
        viewModel.view.getApiError().observe(getViewLifecycleOwner(), new Observer<Consumable<ApiException>>() {
            @Override
            public void onChanged(Consumable<ApiException> error) {
                showLoading(false);
                exceptionHandler.handleException(requireActivity(), error.content);
            }
        });
    }

    private static BackendCommunication sessionBackendCommunication(INGApplication application) {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        final LoginSession loginSession = SessionStateHolder.instance.state;
        return application.backendCommunicationFacade.createBackendCommunication(ProtocolVersion.V1_1,
                new Function0<SessionCredentials>() {
                    @Override
                    public SessionCredentials invoke() {
                        return new SessionCredentials(loginSession.sessionToken, loginSession.encryptionKey);
                    }
                });
    }

    private String describe() {
        ConsentType consentType = getConsentType();
        ActionRequest agreement = getChannelAgreement();
        String subject = consentType instanceof ConsentType.BasketConsentType
                ? ((ConsentType.BasketConsentType) consentType).basketId
                : consentType.toString();
        return agreement.description != null ? subject + "\n" + agreement.description : subject;
    }
}
