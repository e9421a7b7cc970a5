package app.core;

/** The name the user enters on the orchestrator's change-name screen: initials (code) and surname. */
public final class UpdatedName {

    public final FormField code;

    public final FormField name;

    public UpdatedName(FormField code, FormField name) {
        this.code = code;
        this.name = name;
    }
}
