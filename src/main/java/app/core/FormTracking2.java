package app.core;

/** Tracking of the money transfer form: its page, a picked suggestion, a payee saved to contacts, the submit. */
public interface FormTracking2 {
    void trackPageForm();

    void trackEventAutoSuggestionEntrySelected();

    void trackEventAddedToContacts();

    void trackEventSubmitForm();
}
