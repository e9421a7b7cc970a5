package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Runs the background authentication of the registered user once (INGApplication.observeAuth
 * starts it when no job runs and no result is held) and hands the result to the observing screen.
 * Logout cancels authJob and clears authLiveData.
 */
public final class AuthenticationHelper {
    private final PreferenceStore userPreferencesManager;
    private final RequestTask requestTask;
    public Job authJob;
    public final MutableLiveData<AuthCredentials> authLiveData = new MutableLiveData<>();
    public final CoroutineContext coroutineContext = Dispatchers.getIO();

    public AuthenticationHelper(PreferenceStore userPreferencesManager, RequestTask requestTask) {
        this.userPreferencesManager = userPreferencesManager;
        this.requestTask = requestTask;
    }

    public interface AuthCallback {
        void onAuthResult(AuthCredentials credentials);
    }

    /** Authenticates the stored user at its registration stage and posts the outcome. */
    public static final class AuthCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final AuthenticationHelper helper;

        public AuthCoroutine(AuthenticationHelper helper, Continuation<? super Unit> completion) {
            this.helper = helper;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            PreferenceStore store = this.helper.userPreferencesManager;
            if (store.userPreference == null) {
                store.userPreference = PreferenceStore.loadSettings(store.getPreferences());
            }
            UserPreference preference = store.userPreference;
            AuthResponse response = null;
            CodedException error = null;
            try {
                response = this.helper.requestTask.authenticate(preference.profileId, preference.registrationStage);
            } catch (CodedException e) {
                error = e;
            }
            this.helper.authLiveData.postValue(new AuthCredentials(response, error));
            return Unit.INSTANCE;
        }
    }

    /** Passes each result that is set (not the cleared null) to the screen's callback. */
    public static final class CallbackObserver<T extends AuthCredentials> implements Observer<T> {
        private final AuthenticationHelper helper;
        private final AuthCallback callback;

        public CallbackObserver(AuthenticationHelper helper, AuthCallback callback) {
            this.helper = helper;
            this.callback = callback;
        }

        @Override
        public final void onChanged(T credentials) {
            if (credentials != null) {
                this.callback.onAuthResult(credentials);
            }
        }
    }
}
