package app.core;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * View model of the orchestrator's summary screen (identification_orchestrator__fragment_summary,
 * DocumentDetailsBindingImpl): the user's data as it will be sent, the screen state, the edit
 * buttons' analytics, the up arrow (navigator) and fetching the identification status again.
 */
public final class DocumentViewModel2 implements CoroutineScope {

    public final DocumentFormState formState = new DocumentFormState();

    public final SummaryClickEvents clickEvents;

    public final OrchestratorNavigator navigator;

    public final IdentificationOrchestratorAnalytics analytics;

    /** Fetches the identification request's data (with the screen's loading indicator). */
    final GetIdentificationDataUseCase useCase;

    final String requestId;

    /** The flow's results of this screen (a refresh that failed for want of a network). */
    public final AddressFormViewModelHolder.Coordinator clickEventState;

    /** Where the refresh's outcome reaches the screen state. */
    public final CoroutineDispatcher foregroundDispatcher = Dispatchers.getMain();

    private final User user;

    private final CoroutineContext coroutineContext =
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));

    public DocumentViewModel2(User user, OrchestratorNavigator navigator, IdentificationOrchestratorAnalytics analytics,
                              GetIdentificationDataUseCase useCase, String requestId,
                              AddressFormViewModelHolder.Coordinator clickEventState) {
        this.user = user;
        this.navigator = navigator;
        this.analytics = analytics;
        this.clickEvents = new SummaryClickEvents(analytics);
        this.useCase = useCase;
        this.requestId = requestId;
        this.clickEventState = clickEventState;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** The user's data as shown (the data the view model was created with). */
    public final User currentData() {
        return user;
    }

    /** Fresh identification data (the refresh's answer) for the screen. */
    public final void onDataReceived(ConfigurationPayload data) {
        formState.actions.postValue(new Consumable<>(new DocumentFormState.IdentificationStateAction.DataReceived(data)));
    }

    /**
     * Fetches the identification data again (the summary's refresh button): the first commit's
     * coroutine, app.core.FetchDataCoroutine, run as the launched block.
     */
    public static final class FetchDataCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final DocumentViewModel2 viewModel;

        public FetchDataCoroutine(DocumentViewModel2 viewModel, Continuation<? super Unit> completion) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return new app.core.FetchDataCoroutine(viewModel).invoke(scope, continuation);
        }
    }
}
