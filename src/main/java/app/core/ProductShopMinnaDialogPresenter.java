package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Presenter of the product shop's Minna subscription dialog (ProductShopMinnaDialog): publishes
 * the dialog's events (DialogEvent) on stateStore, which the dialog observes, and runs its backend
 * work as coroutines in its own main-thread scope.
 */
public final class ProductShopMinnaDialogPresenter implements CoroutineScope {
    /** The dialog's current event (loading, cancelled, error, a link to open, ...). */
    public final ViewStore<DialogEvent> stateStore = new ViewStore<>();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /** The user cancelled the subscription flow: the dialog closes (DialogEvent.Cancelled). */
    public final void onCancelMinnaSubscription() {
        this.stateStore.liveData.setValue(DialogEvent.Cancelled.INSTANCE);
    }

    /**
     * The backend steps of the Minna flow, set by the dialog's view model (which holds the Minna
     * repository): each gives the coroutine block the step runs on this presenter's scope.
     */
    public MinnaFlow flow;

    public interface MinnaFlow {
        /** The user accepted the Minna terms and conditions (onMinnaTermsConditionsConsentGiven). */
        Function2<CoroutineScope, Continuation<? super Unit>, Object> termsConsentGiven();

        /** The user chose the credit cards to connect (onInitCreditCardsConsent). */
        Function2<CoroutineScope, Continuation<? super Unit>, Object> initCreditCardsConsent(List<?> creditCards);
    }

    /** Runs the terms-consent step of flow; without a flow the dialog gets an error. */
    public static final class TermsConsentCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final ProductShopMinnaDialogPresenter presenter;

        public TermsConsentCoroutine(ProductShopMinnaDialogPresenter presenter, Continuation<? super Unit> completion) {
            this.presenter = presenter;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            if (presenter.flow == null) {
                presenter.stateStore.liveData.setValue(new DialogEvent.Error(new MinnaException(new IllegalStateException("No Minna flow"))));
                return Unit.INSTANCE;
            }
            return presenter.flow.termsConsentGiven().invoke(scope, continuation);
        }
    }

    /** Runs the credit-cards-consent step of flow for the chosen cards; without a flow the dialog gets an error. */
    public static final class ConsentInitCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final ProductShopMinnaDialogPresenter presenter;
        private final List<?> creditCards;

        public ConsentInitCoroutine(ProductShopMinnaDialogPresenter presenter, List<?> creditCards, Continuation<? super Unit> completion) {
            this.presenter = presenter;
            this.creditCards = creditCards;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            if (presenter.flow == null) {
                presenter.stateStore.liveData.setValue(new DialogEvent.Error(new MinnaException(new IllegalStateException("No Minna flow"))));
                return Unit.INSTANCE;
            }
            return presenter.flow.initCreditCardsConsent(creditCards).invoke(scope, continuation);
        }
    }
}
