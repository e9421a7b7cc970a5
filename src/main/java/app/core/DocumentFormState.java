package app.core;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the orchestrator's summary screen: the details shown and the actions the screen
 * reports to its fragment (each handled once).
 */
public final class DocumentFormState extends BaseObservable {

    public final MutableLiveData<DocumentDetails> documentDetails = new MutableLiveData<>();

    public final MutableLiveData<Consumable<IdentificationStateAction>> actions = new MutableLiveData<>();

    /** What the summary screen asks its fragment to do. */
    public abstract static class IdentificationStateAction {
        private IdentificationStateAction() {
        }

        /** Close the flow. */
        public static final class Dismiss extends IdentificationStateAction {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        /** Go back one step. */
        public static final class Back extends IdentificationStateAction {
            public static final Back INSTANCE = new Back();
        }

        /** The user confirmed the data. */
        public static final class Confirm extends IdentificationStateAction {
            public static final Confirm INSTANCE = new Confirm();
        }

        /** Edit the place of birth (starting from the current value). */
        public static final class PlaceOfBirth extends IdentificationStateAction {
            public final String value;

            public PlaceOfBirth(String value) {
                this.value = value;
            }
        }

        /** Edit the document's issue date (starting from the current value). */
        public static final class IssueDate extends IdentificationStateAction {
            public final String value;

            public IssueDate(String value) {
                this.value = value;
            }
        }

        /** Edit the document's issue place (starting from the current value). */
        public static final class IssuePlace extends IdentificationStateAction {
            public final String value;

            public IssuePlace(String value) {
                this.value = value;
            }
        }

        /** Fresh identification data arrived (after the status was fetched again). */
        public static final class DataReceived extends IdentificationStateAction {
            public final ConfigurationPayload data;

            public DataReceived(ConfigurationPayload data) {
                this.data = data;
            }
        }

        /** The backend answered with something unexpected. */
        public static final class UnexpectedResponseError extends IdentificationStateAction {
            public static final UnexpectedResponseError INSTANCE = new UnexpectedResponseError();
        }

        /** Any other failure. */
        public static final class GenericError extends IdentificationStateAction {
            public static final GenericError INSTANCE = new GenericError();
        }
    }
}
