package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the native signing screen (SigningActivity), written by ConsentChallengeFragmentHost: the
 * message to show the user and the outcome of the signing, which the activity returns to its caller.
 */
public final class SigningState {
    public final Messages messages = new Messages();
    public final MutableLiveData<Result> result = new MutableLiveData<>();

    /** The signing ended with the given status (a BasketStatus name, or "NOK") and error payload (may be null). */
    public final void reportResult(String status, String payload) {
        result.setValue(new Result(status, payload));
    }

    /** The message shown below the signing fragment: a text and the label of its button. */
    public static final class Messages {
        public final MutableLiveData<Message> current = new MutableLiveData<>();

        public final void showMessage(int textRes, int buttonRes) {
            current.setValue(new Message(textRes, buttonRes));
        }
    }

    public static final class Message {
        public final int textRes;
        public final int buttonRes;

        public Message(int textRes, int buttonRes) {
            this.textRes = textRes;
            this.buttonRes = buttonRes;
        }
    }

    public static final class Result {
        public final String status;
        public final String payload;

        public Result(String status, String payload) {
            this.status = status;
            this.payload = payload;
        }
    }
}
