package app.core;

import androidx.lifecycle.MutableLiveData;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

/**
 * State of the orchestrator's extra-details screen (ExtraDetailsBinding): the editable first and
 * last name, the document's issue date and the country of birth (both picked on other screens),
 * the fields' validators and the screen's one-time events and messages.
 */
public final class ExtraDetailsView extends androidx.databinding.BaseObservable {

    public final MutableLiveData<String> firstName = new MutableLiveData<>();
    public final MutableLiveData<String> lastName = new MutableLiveData<>();
    /** The document's date of issue as shown. */
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    /** The country of birth as shown. */
    public final MutableLiveData<String> footerText = new MutableLiveData<>();
    /** The place of birth as shown. */
    public final MutableLiveData<String> countText = new MutableLiveData<>();
    /** The country code of the country of birth ("" when none is chosen). */
    public final MutableLiveData<String> countryCode = new MutableLiveData<>();

    public final MutableLiveData<Boolean> primaryEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> secondaryEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> labelEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> actionEnabled = new MutableLiveData<>(true);

    public final StringLiveDataValidator valueValidator = new StringLiveDataValidator(firstName, AddressFormViewModel.MAX_LENGTH);
    public final StringLiveDataValidator noteValidator = new StringLiveDataValidator(lastName, AddressFormViewModel.MAX_LENGTH);
    public final StringLiveDataValidator dateValidator = new StringLiveDataValidator(titleText, AddressFormViewModel.MAX_LENGTH);
    public final StringLiveDataValidator statusValidator = new StringLiveDataValidator(footerText, AddressFormViewModel.MAX_LENGTH);

    /** Whether the validators got their required-field rules (done on the first continue). */
    public boolean validationsReady;

    public final ConsentStateContainer.Events<Consumable<Event>> events = new ConsentStateContainer.Events<>();

    public final ConsentStateContainer.Events<Consumable<Message>> messageEvents = new ConsentStateContainer.Events<>();

    /** Shows the user's data in the fields. */
    public final void showUser(User user) {
        applyUser(user);
    }

    /** Fills the fields from the user (names, issue date, place and country of birth). */
    public final void applyUser(User user) {
        firstName.setValue(user.personalDetails.firstName.value);
        lastName.setValue(user.personalDetails.lastName.value);
        countText.setValue(user.personalDetails.placeOfBirth.value);
        footerText.setValue(user.personalDetails.countryOfBirth.value);
        countryCode.setValue(user.personalDetails.countryOfBirth.value);
        titleText.setValue(user.document.dateOfIssue.value);
    }

    /** What the screen asks its fragment to do. */
    public abstract static class Event {
        private Event() {
        }

        /** The data is valid: send the updated user. */
        public static final class UserUpdate extends Event {
            public final User user;

            public UserUpdate(User user) {
                this.user = user;
            }
        }

        /** Pick the document's issue date, starting from the given one. */
        public static final class DateOfIssue extends Event {
            public final String dateOfIssue;

            public DateOfIssue(String dateOfIssue) {
                this.dateOfIssue = dateOfIssue;
            }
        }

        /** Pick the country of birth, starting from the given country code. */
        public static final class CountryCode extends Event {
            public final String countryCode;

            public CountryCode(String countryCode) {
                this.countryCode = countryCode;
            }
        }
    }

    /** Messages the screen shows. */
    public abstract static class Message {
        private Message() {
        }

        /** Some text holds characters the backend does not take. */
        public static final class InvalidCharacters extends Message {
            public final String invalidCharacters;

            public InvalidCharacters(String invalidCharacters) {
                this.invalidCharacters = invalidCharacters;
            }
        }
    }
}
