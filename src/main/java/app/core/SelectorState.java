package app.core;

import androidx.lifecycle.MutableLiveData;

/** View state of the third-party granting screen: the current ConsentState, its message and the dialog to show. */
public final class SelectorState {
    public final MutableLiveData<ConsentState> state = new MutableLiveData<>();
    /** String resource shown with the state. */
    public final MutableLiveData<Integer> message = new MutableLiveData<>();
    public final DialogRequests dialogRequests = new DialogRequests();

    /** Call on the main thread. */
    public final void setState(ConsentState consentState, int messageId) {
        this.state.setValue(consentState);
        this.message.setValue(messageId);
    }

    /** The last dialog request; replaced by Dismissed once the dialog closes. */
    public static final class DialogRequests extends MutableLiveData<ConsentDialogRequest> {
        public final void send(ConsentDialogRequest request) {
            setValue(request);
        }
    }
}
