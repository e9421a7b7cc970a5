package oneapp.mobilepayments.entrypoint.navigation.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import kotlin.Unit;

import com.brarerix.mobile.R;

import app.core.AuthenticatedWithPin;
import app.core.BiometricsDataManager;
import app.core.BiometricsPromptManager;
import app.core.CardSelectedEvent;
import app.core.CardSessionManager;
import app.core.CardsDataManager;
import app.core.ConsumableObserver;
import app.core.EnterPaymentPinFragment;
import app.core.ErrorReporting2;
import app.core.MatrixCardRepository;
import app.core.MatrixLifeCycleEventBus;
import app.core.MobilePaymentCardsActivity;
import app.core.MobilePaymentsModule;
import app.core.NetUtils;
import app.core.NfcBroadcastReceiver;
import app.core.NfcUtils;
import app.core.PaymentNavigation;
import app.core.PaymentPresenter;
import app.core.PaymentResultFragment;
import app.core.PaymentView;
import app.core.StartPaymentFragment;
import app.core.TerminalCommunicationPaused;

/**
 * The payment screen of the mobile payments module; its dependencies come from the module's graph.
 * It shows the payment steps (StartPaymentFragment: the card to pay with and its status;
 * EnterPaymentPinFragment: the payment PIN; PaymentResultFragment: how a tap at the terminal ended)
 * and follows their callbacks through PaymentPresenter.
 */
public class PaymentFragment extends Fragment implements PaymentView, PaymentNavigation {
    @Inject
    public NfcUtils nfcUtils;
    @Inject
    public NetUtils netUtils;
    @Inject
    public NfcBroadcastReceiver nfcBroadcastReceiver;
    @Inject
    public CardSessionManager transactionContext;
    @Inject
    public MatrixCardRepository matrixCardRepository;
    @Inject
    public CardsDataManager cardsDataManager;
    @Inject
    public BiometricsPromptManager biometricsPromptManager;
    @Inject
    public BiometricsDataManager biometricsDataManager;
    @Inject
    public MatrixLifeCycleEventBus lifeCycleEventBus;
    @Inject
    public ErrorReporting2 errorReporting;

    public final PaymentPresenter presenter = new PaymentPresenter();

    @Override
    public void onAttach(Context context) {
        MobilePaymentsModule.getInstance().getComponent().injectPaymentFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // the payment step takes its dependencies in its constructor, also when it is restored
        getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (StartPaymentFragment.class.getName().equals(className)) {
                    return createStartPaymentFragment();
                }
                if (EnterPaymentPinFragment.class.getName().equals(className)) {
                    return createEnterPaymentPinFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout stepContainer = new FrameLayout(inflater.getContext());
        stepContainer.setId(R.id.mp__payment_container);
        return stepContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.paymentView = this;
        presenter.paymentNavigation = this;
        if (savedInstanceState == null) {
            showStartPayment(null, null);
        }
        transactionContext.paymentStage.observe(getViewLifecycleOwner(), new ConsumableObserver<>(stage -> {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.mp__payment_container, PaymentResultFragment.newInstance(stage))
                    .commit();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        presenter.paymentView = null;
        presenter.paymentNavigation = null;
        super.onDestroyView();
    }

    private StartPaymentFragment createStartPaymentFragment() {
        return new StartPaymentFragment(MobilePaymentsModule.getInstance().getComponent().getDataComponent(),
                nfcBroadcastReceiver, nfcUtils, netUtils, cardsDataManager, biometricsDataManager,
                biometricsPromptManager, lifeCycleEventBus, transactionContext,
                presenter.onPrefillPinClicked, presenter.onCreatePinClicked, presenter.onUnblockCardClicked,
                presenter.onFailedToLoadCards, presenter.onNoCardsToDisplay, presenter.showActionBarTitle,
                getString(R.string.mp__customer_service_phone_number));
    }

    private EnterPaymentPinFragment createEnterPaymentPinFragment() {
        return new EnterPaymentPinFragment(MobilePaymentsModule.getInstance().getComponent().getDataComponent(),
                transactionContext, cardsDataManager, presenter.onPinEntered, presenter.onNoCardsToDisplay,
                presenter.onFailedToLoadCards);
    }

    private void showStartPayment(AuthenticatedWithPin authenticatedWithPin, TerminalCommunicationPaused doubleTapContext) {
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.mp__payment_container,
                        createStartPaymentFragment().withArguments(authenticatedWithPin, doubleTapContext))
                .commit();
    }

    /** The PIN step for the card; back returns to the card's status. */
    @Override
    public void prefillPin(String cardName) {
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_CARD_NAME", cardName);
        arguments.putSerializable("EXTRA_TAP_CONTEXT", new CardSelectedEvent(cardName));
        EnterPaymentPinFragment enterPin = createEnterPaymentPinFragment();
        enterPin.setArguments(arguments);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.mp__payment_container, enterPin)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void retry(String cardName) {
        showStartPayment(null, null);
    }

    @Override
    public void close() {
        requireActivity().finish();
    }

    /** No card can pay: the cards screen offers to add one. */
    @Override
    public void showCardsUnavailable() {
        startActivity(new Intent(requireContext(), MobilePaymentCardsActivity.class));
        requireActivity().finish();
    }

    /** A card is unblocked where the phone-payment cards are managed. */
    @Override
    public void openUnblockCard(String cardName) {
        startActivity(new Intent(requireContext(), MobilePaymentCardsActivity.class));
    }

    @Override
    public void continueWithPin(AuthenticatedWithPin authenticatedWithPin, TerminalCommunicationPaused doubleTapContext) {
        showStartPayment(authenticatedWithPin, doubleTapContext);
    }

    @Override
    public void showActionBarTitle(boolean visible) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(visible);
            }
        }
    }
}
