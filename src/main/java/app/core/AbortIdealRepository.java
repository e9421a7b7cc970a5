package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Cancels the iDEAL transaction of the abort screen for the customer's profile and posts the
 * screen's state: the progress dialog, then the redirect to the merchant's return URL or the error.
 */
public final class AbortIdealRepository {
    public final AbortIdealStateHolder stateHolder;
    private final AbortIdealApi api;
    private final String profileId;
    private final String transactionId;
    private final String randomId;

    public AbortIdealRepository(AbortIdealStateHolder stateHolder, AbortIdealApi api, String profileId,
            String transactionId, String randomId) {
        this.stateHolder = stateHolder;
        this.api = api;
        this.profileId = profileId;
        this.transactionId = transactionId;
        this.randomId = randomId;
    }

    /** Runs the cancellation on the calling (worker) thread; the state is posted to the main thread. */
    public void abort() {
        stateHolder.state.postValue(AbortIdealViewState.ShowDialogState.INSTANCE);
        try {
            String returnUrl = api.abort(profileId, transactionId, randomId);
            stateHolder.state.postValue(new AbortIdealViewState.RedirectState(returnUrl));
        } catch (Exception e) {
            stateHolder.state.postValue(new AbortIdealViewState.ErrorState(AuthErrorMapper.map(e)));
        }
    }

    /**
     * The coroutine body that AbortIdealOrderActivity launches when the customer confirms: the
     * cancellation, without suspending (launched off the main thread).
     */
    public static final class AbortTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final AbortIdealRepository repository;

        public AbortTask(AbortIdealRepository repository, Continuation<? super Unit> completion) {
            this.repository = repository;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            repository.abort();
            return Unit.INSTANCE;
        }
    }
}
