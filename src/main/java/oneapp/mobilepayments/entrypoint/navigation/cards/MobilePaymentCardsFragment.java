package oneapp.mobilepayments.entrypoint.navigation.cards;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.brarerix.mobile.R;

import app.core.CardsDataManager;
import app.core.CardsSettingsContract;
import app.core.DeleteCardDataManager;
import app.core.MatrixCardRepository;
import app.core.MobileCardsCarousel;
import app.core.MobilePaymentsModule;
import app.core.SetPinResetAction;
import oneapp.mobilepayments.data.matrix.cards.PaymentCard;
import oneapp.mobilepayments.entrypoint.navigation.settings.MobileCardSettingsFragment;

/**
 * The list of mobile cards of the mobile payments module (CardsSettingsContract.View): a carousel of
 * the wallet's cards whose last page adds a card; a card's page offers its PIN reset and its deletion. Adding a card
 * and resetting a PIN open the card settings (MobileCardSettingsFragment) over it. Its dependencies
 * come from the module's graph.
 */
public class MobilePaymentCardsFragment extends Fragment implements CardsSettingsContract.View, MobileCardsCarousel.OnPageSelectedListener {
    @Inject
    public CardsDataManager cardsDataManager;
    @Inject
    public DeleteCardDataManager deleteCardDataManager;

    /** Gives the host's action bar (null when created by the default constructor). */
    public final Function0<?> actionBarProvider;
    /** Gives the presenter kept by the host's view model. */
    public final Function0<?> presenterProvider;
    /** Reports an exception to the host. */
    public final Function1<? super Exception, Unit> exceptionHandler;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private AlertDialog nfcTurnedOffDialog;
    private AlertDialog tapPayPriorityDialog;

    public MobilePaymentCardsFragment() {
        this(null, null, null);
    }

    /** Used by MobilePaymentCardsActivity's fragment factory, which hands in the host's parts. */
    public MobilePaymentCardsFragment(Function0<?> actionBarProvider, Function0<?> presenterProvider,
            Function1<? super Exception, Unit> exceptionHandler) {
        this.actionBarProvider = actionBarProvider;
        this.presenterProvider = presenterProvider;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void onAttach(Context context) {
        MobilePaymentsModule.getInstance().getComponent().injectCardsFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mp__fragment_mobile_cards, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(R.string.mp__mobile_cards_title);
        carousel().setListeners(this, card -> Unit.INSTANCE);
        view.findViewById(R.id.mp__add_card_button).setOnClickListener(
                v -> openCardSettings(MobileCardSettingsFragment.newInstance(null)));
        loadCards();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    private MobileCardsCarousel carousel() {
        return requireView().findViewById(R.id.mp__mobile_cards_carousel);
    }

    /** The wallet's cards; a card whose PIN was just reset is shown first, with the reset message, once. */
    private void loadCards() {
        showLoadingIndicator();
        disposables.add(cardsDataManager.rxMatrixCardRepository.getCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards -> {
                    hideLoadingIndicator();
                    String pinResetCard = null;
                    for (PaymentCard card : cards) {
                        if ("true".equals(MatrixCardRepository.parseCardName(card.cardName).get("IsPinReset"))) {
                            pinResetCard = card.cardName;
                            new SetPinResetAction(cardsDataManager.rxMatrixCardRepository, card.cardName, false).run();
                        }
                    }
                    if (cards.isEmpty()) {
                        showNoDigitizedCards();
                    }
                    showCards(cards, pinResetCard == null, pinResetCard, pinResetCard != null);
                }, error -> {
                    hideLoadingIndicator();
                    if (exceptionHandler != null) {
                        exceptionHandler.invoke(error instanceof Exception ? (Exception) error : new Exception(error));
                    }
                }));
    }

    private void openCardSettings(MobileCardSettingsFragment settings) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.container, settings)
                .addToBackStack(null)
                .commit();
    }

    private void showMessage(int message) {
        TextView messageView = requireView().findViewById(R.id.mp__mobile_cards_message);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardSelected(PaymentCard card) {
        View resetPin = requireView().findViewById(R.id.mp__reset_pin_button);
        resetPin.setOnClickListener(v -> openCardSettings(MobileCardSettingsFragment.newInstance(card.cardName)));
        resetPin.setVisibility(View.VISIBLE);
        View delete = requireView().findViewById(R.id.mp__delete_card_button);
        delete.setOnClickListener(v -> showDeleteConfirmationDialog(card.cardName));
        delete.setVisibility(View.VISIBLE);
        requireView().findViewById(R.id.mp__add_card_button).setVisibility(View.GONE);
    }

    @Override
    public void onNewCardSelected() {
        requireView().findViewById(R.id.mp__reset_pin_button).setVisibility(View.GONE);
        requireView().findViewById(R.id.mp__delete_card_button).setVisibility(View.GONE);
        requireView().findViewById(R.id.mp__add_card_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCards(List<PaymentCard> cards, boolean shouldScrollToFirstItem, String cardNameToFocus, boolean showPinResetMessage) {
        carousel().setMobileCards(cards, shouldScrollToFirstItem, cardNameToFocus);
        if (showPinResetMessage) {
            showMessage(R.string.mp__mobile_cards_pin_reset_message);
        }
    }

    @Override
    public void showNoDigitizedCards() {
        showMessage(R.string.mp__mobile_cards_none);
    }

    @Override
    public void showLoadingIndicator() {
        requireView().findViewById(R.id.mp__mobile_cards_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingIndicator() {
        requireView().findViewById(R.id.mp__mobile_cards_progress).setVisibility(View.GONE);
    }

    @Override
    public void callCustomerService(String phoneNumber) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override
    public void showNfcTurnedOffDialog() {
        nfcTurnedOffDialog = new AlertDialog.Builder(requireContext()).setMessage(R.string.mp__mobile_cards_nfc_off)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(new Intent(Settings.ACTION_NFC_SETTINGS)))
                .show();
    }

    @Override
    public void dismissNfcTurnedOffDialog() {
        if (nfcTurnedOffDialog != null) {
            nfcTurnedOffDialog.dismiss();
        }
    }

    @Override
    public void showTapPayPrioritySettingsDialog() {
        tapPayPriorityDialog = new AlertDialog.Builder(requireContext()).setMessage(R.string.mp__mobile_cards_tap_pay_priority)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openTapAndPaySettings())
                .show();
    }

    @Override
    public void dismissTapPayPrioritySettingsDialog() {
        if (tapPayPriorityDialog != null) {
            tapPayPriorityDialog.dismiss();
        }
    }

    @Override
    public void openTapAndPaySettings() {
        startActivity(new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS));
    }

    @Override
    public void openBiometricsSettings() {
        startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }

    @Override
    public void showBiometricsNotEnrolledDialog() {
        new AlertDialog.Builder(requireContext()).setMessage(R.string.blocked_message_not_enrolled)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void sendAnalyticsEventMarkedStaleCards(int numberOfCards) {
        MobilePaymentsModule.getInstance().getComponent().getDataComponent().trackEvent("marked stale cards: " + numberOfCards);
    }

    @Override
    public void showDeleteConfirmationDialog(String cardName) {
        new AlertDialog.Builder(requireContext()).setMessage(R.string.mp__mobile_cards_delete_confirmation)
                .setPositiveButton(R.string.mp__mobile_cards_delete, (dialog, which) -> deleteCard(cardName))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void deleteCard(String cardName) {
        showLoadingIndicator();
        disposables.add(deleteCardDataManager.deleteCard(cardName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    hideLoadingIndicator();
                    showDeleteCardSucceeded();
                }, error -> {
                    hideLoadingIndicator();
                    showDeleteFailedDialog(cardName, true);
                }));
    }

    @Override
    public void showDeleteFailedDialog(String cardName, boolean showRetryButton) {
        AlertDialog.Builder failed = new AlertDialog.Builder(requireContext()).setMessage(R.string.mp__mobile_cards_delete_failed)
                .setNegativeButton(android.R.string.ok, null);
        if (showRetryButton) {
            failed.setPositiveButton(R.string.mp__mobile_cards_delete_retry, (dialog, which) -> deleteCard(cardName));
        }
        failed.show();
    }

    @Override
    public void showDeleteCardSucceeded() {
        Toast.makeText(requireContext(), R.string.mp__mobile_cards_deleted, Toast.LENGTH_SHORT).show();
        loadCards();
    }
}
