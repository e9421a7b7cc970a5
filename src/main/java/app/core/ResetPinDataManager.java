package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import oneapp.mobilepayments.data.model.digitizedcards.DigitizedCard;

import java.util.Arrays;

/** Resets the PIN of a mobile card (DataModule.provideResetPinDataManager). */
public final class ResetPinDataManager {
    public final RxRemoteRepository rxRemoteApiService;
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final MatrixLifeCycleEventBus eventBus;
    public final CardsDataManager cardsDataManager;
    public final BiometricsDataManager biometricsDataManager;

    public ResetPinDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, MatrixLifeCycleEventBus eventBus, CardsDataManager cardsDataManager, BiometricsDataManager biometricsDataManager) {
        this.rxRemoteApiService = rxRemoteApiService;
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.eventBus = eventBus;
        this.cardsDataManager = cardsDataManager;
        this.biometricsDataManager = biometricsDataManager;
    }

    /**
     * Runs one network operation of the wallet card cardName and waits for its end (the reset steps are
     * Actions run one after the other on the reset's background thread).
     */
    abstract static class CardOperation {
        final String cardName;
        private final MatrixNetworkCallback.OperationType operationType;

        CardOperation(String cardName, MatrixNetworkCallback.OperationType operationType) {
            this.cardName = cardName;
            this.operationType = operationType;
        }

        /** Starts the operation on the card; callback reports its end. */
        abstract void start(HceCardApi card, MatrixNetworkCallback callback);

        final void runAndWait() throws Exception {
            final HceCardApi card = MatrixCardRepository.getCard(cardName);
            if (card == null) {
                throw new IllegalStateException("No wallet card named " + cardName);
            }
            Throwable error = Completable.create(new CompletableOnSubscribe() {
                @Override
                public void subscribe(CompletableEmitter emitter) {
                    start(card, new MatrixNetworkCallback(emitter, operationType));
                }
            }).blockingGet();
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            if (error != null) {
                throw new Exception(error);
            }
        }
    }

    /**
     * First step of the PIN reset: asks the backend to reset the PIN of the digitized card, through the
     * card's reset-PIN link (RxRemoteRepository's resetPin(path), run by ResetPinAction).
     */
    public static final class CardStep implements Function<DigitizedCard, CompletableSource> {
        /** Rel of the digitized card's link that resets its PIN. */
        static final String RESET_PIN_REL = "resetPin";

        final ResetPinDataManager manager;
        final String cardName;

        public CardStep(ResetPinDataManager manager, String cardName) {
            this.manager = manager;
            this.cardName = cardName;
        }

        @Override
        public CompletableSource apply(DigitizedCard digitizedCard) {
            if (digitizedCard.links != null) {
                for (ApiLink link : digitizedCard.links) {
                    if (link != null && RESET_PIN_REL.equalsIgnoreCase(link.rel) && link.href != null) {
                        return Completable.fromAction(new ResetPinAction(manager.rxRemoteApiService, link.href));
                    }
                }
            }
            return Completable.error(new IllegalStateException("No reset PIN link for card " + cardName));
        }
    }

    /**
     * Third step of the PIN reset: refills the wallet card, so it gets payment keys for the new PIN
     * (HceCardApi.suspend is the card's refill, MASTERCARD_REPLENISH).
     */
    public static final class FollowUpStep implements Action {
        final ResetPinDataManager manager;
        final String cardName;

        public FollowUpStep(ResetPinDataManager manager, String cardName) {
            this.manager = manager;
            this.cardName = cardName;
        }

        @Override
        public void run() throws Exception {
            new CardOperation(cardName, MatrixNetworkCallback.OperationType.REFILL) {
                @Override
                void start(HceCardApi card, MatrixNetworkCallback callback) {
                    card.suspend(callback);
                }
            }.runAndWait();
        }
    }

    /**
     * Second step of the PIN reset: sets the new PIN on the wallet card (a mobile PIN change without an
     * old PIN: the backend has just reset it). The PIN bytes are wiped once handed over.
     */
    public static final class NewPinStep implements Action {
        final ResetPinDataManager manager;
        final String cardName;
        final byte[] newPin;

        public NewPinStep(ResetPinDataManager manager, String cardName, byte[] newPin) {
            this.manager = manager;
            this.cardName = cardName;
            this.newPin = newPin;
        }

        @Override
        public void run() throws Exception {
            try {
                new CardOperation(cardName, MatrixNetworkCallback.OperationType.CHANGE_CARD_PIN) {
                    @Override
                    void start(HceCardApi card, MatrixNetworkCallback callback) {
                        // HceCardApi.sendCommand(oldPin, newPin, callback) is the card's mobile PIN change.
                        card.sendCommand(null, newPin, callback);
                    }
                }.runAndWait();
            } finally {
                Arrays.fill(newPin, (byte) '0');
            }
        }
    }

    /**
     * Fourth step of the PIN reset: checks that the wallet card no longer waits for a PIN; a card still
     * in PENDING_PIN did not take the new one.
     */
    public static final class SecondFollowUpStep implements Action {
        final ResetPinDataManager manager;
        final String cardName;

        public SecondFollowUpStep(ResetPinDataManager manager, String cardName) {
            this.manager = manager;
            this.cardName = cardName;
        }

        @Override
        public void run() {
            HceCardApi card = MatrixCardRepository.getCard(cardName);
            if (card == null) {
                throw new IllegalStateException("No wallet card named " + cardName);
            }
            if (card.getCardState() == CardLifecycleState.PENDING_PIN) {
                throw new IllegalStateException("Card " + cardName + " still waits for its PIN");
            }
        }
    }

    /**
     * Last step of the PIN reset: waits until the wallet reports the card refilled. After the refill
     * timeout (MatrixLifeCycleEventBus.listenForCardRefilledEvent, 30 s) it fails with
     * ResetPinException, which ResetPinPresenter counts as a finished reset.
     */
    public static final class TimeoutStep implements Action {
        final ResetPinDataManager manager;
        final String cardName;

        public TimeoutStep(ResetPinDataManager manager, String cardName) {
            this.manager = manager;
            this.cardName = cardName;
        }

        @Override
        public void run() throws Exception {
            Throwable error = manager.eventBus.listenForCardRefilledEvent(cardName).blockingGet();
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            if (error != null) {
                throw new Exception(error);
            }
        }
    }
}
