package app.core;

/** One field of the user's name as the orchestrator's change-name screen edits it. */
public final class FormField {

    public String value;

    public FormField(String value) {
        this.value = value;
    }
}
