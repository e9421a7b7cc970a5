package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * State of the enrollment identification login form (IdentificationFormBindingImpl): the form's
 * validation state, one-off events for the screen, and the submission, which logs in with the two
 * field values (one at a time: lock) and reports the outcome to the host.
 */
public final class IdentificationViewState implements CoroutineScope {

    public final Form form = new Form();

    public final Events events = new Events();

    /** Held while a login runs, so a second submit is ignored. */
    public final Mutex lock = MutexKt.Mutex(false);

    /** Who handles the login outcome. */
    public final Host scope;

    final Authenticator authenticator;

    private final CoroutineContext coroutineContext =
            Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

    public IdentificationViewState(Host scope, Authenticator authenticator) {
        this.scope = scope;
        this.authenticator = authenticator;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Logs in with the enrollment credentials; returns the backend's answer or throws. */
    public interface Authenticator {
        Object login(String username, String password) throws Exception;
    }

    /** The screen's host: continues after a login or shows why it failed. */
    public interface Host {
        void onLoginSucceeded(Object result);

        void onLoginFailed(Throwable error);
    }

    /** Validation state of the form: errors show only after a submit found a field missing. */
    public static final class Form {
        public final MutableLiveData<Boolean> errorsShown = new MutableLiveData<>(false);
        public boolean validated;

        public final void validate() {
            validated = true;
        }

        public final void showErrors() {
            errorsShown.setValue(true);
        }

        public final void reset() {
            validated = false;
            errorsShown.setValue(false);
        }
    }

    /** One-off events of the form for its fragment. */
    public static final class Events {
        public final MutableLiveData<Consumable<Unit>> firstFieldError = new MutableLiveData<>();
        public final MutableLiveData<Consumable<Unit>> secondFieldError = new MutableLiveData<>();
        public final MutableLiveData<Consumable<Unit>> submitted = new MutableLiveData<>();
    }

    /** The login succeeded: hand the answer to the host. */
    public static final class Success implements Function1<Object, Unit> {
        private final Host scope;

        public Success(Host scope) {
            this.scope = scope;
        }

        @Override
        public Unit invoke(Object result) {
            scope.onLoginSucceeded(result);
            return Unit.INSTANCE;
        }
    }

    /** The login failed: hand the error to the host. */
    public static final class Failure implements Function1<Throwable, Unit> {
        private final Host scope;

        public Failure(Host scope) {
            this.scope = scope;
        }

        @Override
        public Unit invoke(Throwable error) {
            scope.onLoginFailed(error);
            return Unit.INSTANCE;
        }
    }

    /** The submission: logs in with the form's values (runs on a background dispatcher). */
    public static final class Submit implements Function2<CoroutineScope, Continuation<Object>, Object> {
        private final IdentificationViewState state;
        private final String password;
        private final String username;

        public Submit(IdentificationViewState state, String password, String username, Continuation<? super Unit> completion) {
            this.state = state;
            this.password = password;
            this.username = username;
        }

        @Override
        public Object invoke(CoroutineScope coroutineScope, Continuation<Object> continuation) {
            try {
                return state.authenticator.login(username, password);
            } catch (Exception e) {
                // Passed on unwrapped, so the host sees the login's own exception.
                throw IdentificationViewState.<RuntimeException>sneakyThrow(e);
            }
        }
    }
}
