package app.core;

/** A form field with a suggestion list: its picks go to the host, and the list can be switched off. */
public interface FieldValidator {
    void bindItemListener(FieldListenerHost listener);

    void setSuggestionsEnabled(boolean enabled);
}
