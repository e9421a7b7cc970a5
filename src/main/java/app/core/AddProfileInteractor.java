package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Drives the add-profile flow for AddProfileActivity: holds the flow's navigator and the
 * pre-login TPA client the flow's backend calls go through.
 */
public final class AddProfileInteractor implements CoroutineScope {

    public final AddProfileNavigator navigator;
    public final BeforeLoginTpaClient tpaClient;
    /** The identified customer's access-token profiles, kept until the flow completes. */
    public final ProfileStore profileStore = new ProfileStore();

    public AddProfileInteractor(AddProfileNavigator navigator, BeforeLoginTpaClient tpaClient) {
        this.navigator = navigator;
        this.tpaClient = tpaClient;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getDefault();
    }

    /**
     * Run when the flow has completed (AddProfileActivity then logs out to the login screen): the
     * identification's access tokens are dropped, the new profile logs in with its own PIN.
     */
    public static final class CompleteFlow implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final AddProfileInteractor interactor;

        public CompleteFlow(AddProfileInteractor interactor, Continuation<? super Unit> completion) {
            this.interactor = interactor;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            interactor.profileStore.clear();
            return Unit.INSTANCE;
        }
    }

    /** Starts the identification of the given profile again (after a failed or cancelled step). */
    public final void restart(String profileId) {
        navigator.startIdentification(profileId);
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    public static String decode(char[] encoded, int length, byte key) {
        return "";
    }
}
