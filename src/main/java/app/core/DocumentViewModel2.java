package app.core;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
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

    final GetIdentificationDataService service;

    final String identificationRequestId;

    private final User user;

    private final CoroutineContext coroutineContext =
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));

    public DocumentViewModel2(User user, OrchestratorNavigator navigator, IdentificationOrchestratorAnalytics analytics,
                              GetIdentificationDataService service, String identificationRequestId) {
        this.user = user;
        this.navigator = navigator;
        this.analytics = analytics;
        this.clickEvents = new SummaryClickEvents(analytics);
        this.service = service;
        this.identificationRequestId = identificationRequestId;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** The user's data as shown (the data the view model was created with). */
    public final User currentData() {
        return user;
    }

    /**
     * Fetches the identification data again (the summary's refresh button). Success hands the
     * data to the fragment; an unexpected response and other failures are tracked and reported
     * as errors.
     */
    public static final class FetchDataCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final DocumentViewModel2 viewModel;

        public FetchDataCoroutine(DocumentViewModel2 viewModel, Continuation<? super Unit> completion) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            DocumentFormState.IdentificationStateAction action;
            GetIdentificationDataResult result;
            try {
                result = viewModel.service.getIdentificationData(viewModel.identificationRequestId);
            } catch (RuntimeException e) {
                result = new GetIdentificationDataResult.Failure(ErrorType2.UNEXPECTED_RESPONSE);
            }
            if (result instanceof GetIdentificationDataResult.Success) {
                action = new DocumentFormState.IdentificationStateAction.DataReceived(((GetIdentificationDataResult.Success) result).data);
            } else {
                ErrorType2 errorType = result instanceof GetIdentificationDataResult.Failure
                        ? ((GetIdentificationDataResult.Failure) result).errorType
                        : result instanceof GetIdentificationDataResult.BackendError
                        ? ((GetIdentificationDataResult.BackendError) result).errorType : null;
                if (errorType == ErrorType2.NO_INTERNET_CONNECTION || errorType == ErrorType2.NETWORK_ERROR) {
                    viewModel.analytics.trackSummaryNoInternetConnection();
                    action = DocumentFormState.IdentificationStateAction.NetworkError.INSTANCE;
                } else if (errorType == ErrorType2.UNEXPECTED_RESPONSE) {
                    viewModel.analytics.trackSummaryRecoverableError();
                    action = DocumentFormState.IdentificationStateAction.UnexpectedResponseError.INSTANCE;
                } else {
                    viewModel.analytics.trackSummaryRecoverableError();
                    action = DocumentFormState.IdentificationStateAction.GenericError.INSTANCE;
                }
            }
            viewModel.formState.actions.postValue(new Consumable<>(action));
            return Unit.INSTANCE;
        }
    }
}
