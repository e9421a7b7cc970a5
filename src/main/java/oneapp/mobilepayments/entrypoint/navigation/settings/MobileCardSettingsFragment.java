package oneapp.mobilepayments.entrypoint.navigation.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import javax.inject.Inject;

import io.reactivex.Single;
import kotlin.Unit;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.agreements.AgreementsDaggerModule;

import app.core.BiometricsDataManager;
import app.core.BiometricsPromptManager;
import app.core.CardScheme;
import app.core.CardsDataManager;
import app.core.ConsumableObserver;
import app.core.Consumable;
import app.core.CreateCardDataManager;
import app.core.CreateInitialPinDataManager;
import app.core.DeleteCardDataManager;
import app.core.DigitizableProductsDataManager;
import app.core.ListDigitizableProductsFragment;
import app.core.MatrixCardRepository;
import app.core.MatrixLifeCycleEventBus;
import app.core.MobileCardSettingsNavigationEvent;
import app.core.MobileCardSettingsViewState;
import app.core.MobilePaymentsModule;
import app.core.NfcBroadcastReceiver;
import app.core.NfcUtils;
import app.core.ResetPinDataManager;
import app.core.ResetPinFragment;
import app.core.RxMatrixRemoteApiService;
import app.core.SetPinResetAction;

/**
 * The settings of a mobile card (create, PIN, delete); its dependencies come from the module's graph.
 * It shows the step its view state's navigation events name: the products to add as a card, the
 * PIN reset of a card (EXTRA_CARD_NAME), or a failure; back to the cards when a step ends.
 */
public class MobileCardSettingsFragment extends Fragment {
    private static final String EXTRA_CARD_NAME = "EXTRA_CARD_NAME";

    @Inject
    public DigitizableProductsDataManager digitizableProductsDataManager;
    @Inject
    public CreateCardDataManager createCardDataManager;
    @Inject
    public CreateInitialPinDataManager createInitialPinDataManager;
    @Inject
    public NfcBroadcastReceiver nfcBroadcastReceiver;
    @Inject
    public MatrixCardRepository matrixCardRepository;
    @Inject
    public CardsDataManager cardsDataManager;
    @Inject
    public RxMatrixRemoteApiService rxMatrixRemoteApiService;
    @Inject
    public BiometricsDataManager biometricsDataManager;
    @Inject
    public BiometricsPromptManager biometricsPromptManager;
    @Inject
    public NfcUtils nfcUtils;
    @Inject
    public MatrixLifeCycleEventBus lifeCycleEventBus;
    @Inject
    public DeleteCardDataManager deleteCardDataManager;
    @Inject
    public ResetPinDataManager resetPinDataManager;

    public final MobileCardSettingsViewState viewState = new MobileCardSettingsViewState();

    /** Resets the PIN of the card with this name; without a name, adds a card. */
    public static MobileCardSettingsFragment newInstance(String cardName) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_CARD_NAME, cardName);
        MobileCardSettingsFragment fragment = new MobileCardSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        MobilePaymentsModule.getInstance().getComponent().injectCardSettingsFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // the steps take their dependencies in their constructors, also when they are restored
        getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (ListDigitizableProductsFragment.class.getName().equals(className)) {
                    return createListDigitizableProductsFragment();
                }
                if (ResetPinFragment.class.getName().equals(className)) {
                    return createResetPinFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout stepContainer = new FrameLayout(inflater.getContext());
        stepContainer.setId(R.id.mp__card_settings_container);
        return stepContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewState.navigationEvents.observe(getViewLifecycleOwner(), new ConsumableObserver<>(event -> {
            onNavigationEvent(event);
            return Unit.INSTANCE;
        }));
        if (savedInstanceState == null) {
            String cardName = requireArguments().getString(EXTRA_CARD_NAME);
            navigate(cardName != null ? new MobileCardSettingsNavigationEvent.ShowResetPin(cardName)
                    : MobileCardSettingsNavigationEvent.ShowListDigitizableProducts.INSTANCE);
        }
    }

    private void navigate(MobileCardSettingsNavigationEvent event) {
        viewState.navigationEventsSource.setValue(new Consumable<>(event));
    }

    private void onNavigationEvent(MobileCardSettingsNavigationEvent event) {
        if (event instanceof MobileCardSettingsNavigationEvent.ShowListDigitizableProducts) {
            showStep(createListDigitizableProductsFragment());
        } else if (event instanceof MobileCardSettingsNavigationEvent.ShowResetPin) {
            Fragment resetPin = createResetPinFragment();
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_CARD_NAME, ((MobileCardSettingsNavigationEvent.ShowResetPin) event).cardName);
            resetPin.setArguments(arguments);
            showStep(resetPin);
        } else if (event instanceof MobileCardSettingsNavigationEvent.ShowCreateCard) {
            createCard(((MobileCardSettingsNavigationEvent.ShowCreateCard) event).digitizableProduct.productId);
        } else if (event instanceof MobileCardSettingsNavigationEvent.ShowNoEligibleDigitizableProducts) {
            showFailure(R.string.mp__card_settings_no_products);
        } else if (event instanceof MobileCardSettingsNavigationEvent.ShowCustomerTooYoung) {
            showFailure(R.string.mp__card_settings_too_young);
        } else if (event instanceof MobileCardSettingsNavigationEvent.ShowBusinessCustomerNotAllowed) {
            showFailure(R.string.mp__card_settings_business_not_allowed);
        } else if (event instanceof MobileCardSettingsNavigationEvent.ShowCardCreationFailed) {
            showFailure(R.string.mp__card_settings_creation_failed);
        } else if (event instanceof MobileCardSettingsNavigationEvent.ShowListDigitizableProductsFailed
                || event instanceof MobileCardSettingsNavigationEvent.ShowGenericErrorDialog) {
            showFailure(R.string.mp__card_settings_error);
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    private void showStep(Fragment step) {
        getChildFragmentManager().beginTransaction().replace(R.id.mp__card_settings_container, step).commit();
    }

    private void showFailure(int message) {
        new AlertDialog.Builder(requireContext()).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> navigate(MobileCardSettingsNavigationEvent.ShowCards.INSTANCE))
                .setCancelable(false)
                .show();
    }

    /** The wallet creates the new card in its Mastercard account. */
    private void createCard(String productId) {
        try {
            matrixCardRepository.matrixHceAccessor.getMatrixHce().b("MasterCard", productId, CardScheme.MASTERCARD_2_X);
            navigate(new MobileCardSettingsNavigationEvent.ShowCardCreationSuccessful(productId));
        } catch (RuntimeException e) {
            navigate(MobileCardSettingsNavigationEvent.ShowCardCreationFailed.INSTANCE);
        }
    }

    private ListDigitizableProductsFragment createListDigitizableProductsFragment() {
        final INGApplication application = (INGApplication) requireActivity().getApplication();
        return new ListDigitizableProductsFragment(MobilePaymentsModule.getInstance().getComponent().getDataComponent(),
                digitizableProductsDataManager,
                product -> {
                    navigate(new MobileCardSettingsNavigationEvent.ShowCreateCard(product));
                    return Unit.INSTANCE;
                },
                product -> {
                    navigate(new MobileCardSettingsNavigationEvent.ShowCreateCard(product));
                    return Unit.INSTANCE;
                },
                () -> {
                    navigate(MobileCardSettingsNavigationEvent.ShowNoEligibleDigitizableProducts.INSTANCE);
                    return Unit.INSTANCE;
                },
                () -> {
                    navigate(MobileCardSettingsNavigationEvent.ShowBusinessCustomerNotAllowed.INSTANCE);
                    return Unit.INSTANCE;
                },
                () -> {
                    navigate(MobileCardSettingsNavigationEvent.ShowCustomerTooYoung.INSTANCE);
                    return Unit.INSTANCE;
                },
                error -> {
                    navigate(MobileCardSettingsNavigationEvent.ShowListDigitizableProductsFailed.INSTANCE);
                    return Unit.INSTANCE;
                },
                () -> {
                    navigate(MobileCardSettingsNavigationEvent.ShowCards.INSTANCE);
                    return Unit.INSTANCE;
                },
                Single.fromCallable(() -> AgreementsDaggerModule.isCurrentSubscriptionBusiness(application)));
    }

    /** A reset PIN is marked on the card, so that the cards show the reset message once. */
    private ResetPinFragment createResetPinFragment() {
        return new ResetPinFragment(MobilePaymentsModule.getInstance().getComponent().getDataComponent(), resetPinDataManager,
                cardName -> {
                    new SetPinResetAction(cardsDataManager.rxMatrixCardRepository, cardName, true).run();
                    navigate(MobileCardSettingsNavigationEvent.ShowCards.INSTANCE);
                    return Unit.INSTANCE;
                },
                () -> {
                    navigate(MobileCardSettingsNavigationEvent.ShowCards.INSTANCE);
                    return Unit.INSTANCE;
                });
    }
}
