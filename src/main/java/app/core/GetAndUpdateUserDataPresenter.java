package app.core;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base of the orchestrator presenters whose screen shows the user's data and sends changes: holds
 * the user as received (getOriginalUser), sends an update on the background dispatcher and calls
 * onUpdateUserDataSuccess on the foreground one; back leaves the screen through the process.
 */
public abstract class GetAndUpdateUserDataPresenter extends CoroutinePresenter {
    private final OrchestratorProcess orchestratorProcess;
    private final UpdateDataUseCase updateDataUseCase;
    private final String identificationRequestId;
    private final CoroutineDispatcher foregroundDispatcher;
    private final CoroutineDispatcher backgroundDispatcher;
    private final IdentificationOrchestratorAnalytics orchestratorAnalytics;
    private User originalUser;

    protected GetAndUpdateUserDataPresenter(ExtraDetailsView view, OrchestratorProcess process, GetIdentificationDataUseCase getIdentificationDataUseCase,
                                            UpdateDataUseCase updateDataUseCase, String identificationRequestId, CoroutineDispatcher foregroundDispatcher,
                                            CoroutineDispatcher backgroundDispatcher, AddressFlowState.AddressFlowStep step,
                                            IdentificationOrchestratorAnalytics analytics) {
        super(foregroundDispatcher);
        this.orchestratorProcess = process;
        this.updateDataUseCase = updateDataUseCase;
        this.identificationRequestId = identificationRequestId;
        this.foregroundDispatcher = foregroundDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        this.orchestratorAnalytics = analytics;
    }

    /** The user's data as the flow handed it to this screen (before any edit). */
    public final User getOriginalUser() {
        if (originalUser == null) {
            throw new IllegalStateException("The user data was not set");
        }
        return originalUser;
    }

    /** Gives the screen the user's data; call before start(). */
    public final void setOriginalUser(User user) {
        this.originalUser = user;
    }

    /** The update was accepted. */
    public abstract void onUpdateUserDataSuccess();

    /** Back: the session leaves this screen. */
    public void handleBackPressed() {
        orchestratorProcess.events.post(new Consumable<>(SessionEvent.NavigateUp.INSTANCE));
    }

    /** Sends the payload; success calls onUpdateUserDataSuccess, failures are tracked and left on screen. */
    public final void updateUserData(UpdateDataRequest.Payload payload) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBlock(this, new UpdateDataRequest(payload)));
    }

    final void onUpdateResult(IdentificationUpdateDataResult result) {
        if (result instanceof IdentificationUpdateDataResult.UpdateSuccess) {
            originalUser = null;
            onUpdateUserDataSuccess();
        } else if (result instanceof IdentificationUpdateDataResult.UpdateNetworkError) {
            orchestratorAnalytics.trackExtraDetailsNoInternetConnectionError();
        } else {
            orchestratorAnalytics.trackExtraDetailsRecoverableError();
        }
    }

    /** Runs the update on the background dispatcher and reports on the presenter's (foreground) one. */
    static final class UpdateBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final GetAndUpdateUserDataPresenter presenter;
        private final UpdateDataRequest request;

        UpdateBlock(GetAndUpdateUserDataPresenter presenter, UpdateDataRequest request) {
            this.presenter = presenter;
            this.request = request;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return BuildersKt.withContext(presenter.backgroundDispatcher, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                @Override
                public Object invoke(CoroutineScope s, Continuation<? super Unit> c) {
                    final IdentificationUpdateDataResult result = presenter.updateDataUseCase.update(presenter.identificationRequestId, request);
                    presenter.foregroundDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, new Runnable() {
                        @Override
                        public void run() {
                            presenter.onUpdateResult(result);
                        }
                    });
                    return Unit.INSTANCE;
                }
            }, continuation);
        }
    }
}
