package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * View model of the orchestrator's biometric consent screen
 * (identification_orchestrator__fragment_biometric_consent, ActionItemBinding): the primary button
 * stores the consent (PrimaryClickBlock, on a background dispatcher) and reports it, the secondary
 * button is tracked and continues without biometrics, the up arrow leaves.
 */
public final class AddressFormViewModelHolder implements CoroutineScope {

    public final Coordinator coordinator;

    public final EventChannel events;

    public final ClickTracker clickTracker;

    final ConsentStore consentStore;

    private final CoroutineContext coroutineContext =
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));

    public AddressFormViewModelHolder(Coordinator coordinator, EventChannel events, ClickTracker clickTracker, ConsentStore consentStore) {
        this.coordinator = coordinator;
        this.events = events;
        this.clickTracker = clickTracker;
        this.consentStore = consentStore;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Tracks the secondary button. */
    public interface ClickTracker {
        void track();
    }

    /** Stores the user's consent to the biometric check. */
    public interface ConsentStore {
        void giveConsent() throws Exception;
    }

    /** The flow's results of this screen, each handled once. */
    public static final class Coordinator {
        public final ConsentStateContainer.Events<Consumable<ClickEvents>> results = new ConsentStateContainer.Events<>();
    }

    /** Stores the consent and reports it; a failure leaves the screen as it is. */
    public static final class PrimaryClickBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final AddressFormViewModelHolder model;

        public PrimaryClickBlock(AddressFormViewModelHolder model, Continuation<? super Unit> completion) {
            this.model = model;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            try {
                model.consentStore.giveConsent();
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
            model.coordinator.results.post(new Consumable<>(ClickEvents.ConsentGiven.INSTANCE));
            return Unit.INSTANCE;
        }
    }
}
