package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Actions of the "PSD2 consent missing" dialog. The action button launches ActionCoroutine on this
 * scope: the state goes to Loading and then to Continue with the subscription connect link, which
 * the dialog's host opens (the consent is given in that flow); a failure becomes Error.
 */
public final class ProductActionData implements CoroutineScope {
    public final ProductDetailsData details;
    private final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    public ProductActionData(ProductDetailsData details) {
        this.details = details;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Cancel action of the dialog. */
    public final void cancel() {
        details.state.setValue(Psd2ConsentMissingState.Cancelled.INSTANCE);
    }

    /** The continue action, run on the main dispatcher of the actions' scope. */
    public static final class ActionCoroutine
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final ProductActionData actions;

        public ActionCoroutine(ProductActionData actions, Continuation<? super Unit> completion) {
            this.actions = actions;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            MutableLiveData<Psd2ConsentMissingState> state = actions.details.state;
            state.setValue(Psd2ConsentMissingState.Loading.INSTANCE);
            try {
                state.setValue(new Psd2ConsentMissingState.Continue(Link.MinnaSubscriptionConnect.INSTANCE));
            } catch (RuntimeException e) {
                state.setValue(new Psd2ConsentMissingState.Error(new MinnaException(e)));
            }
            return Unit.INSTANCE;
        }
    }
}
