package app.core;

/**
 * One field of the orchestrator's user data (a name, a place, a date as text): the value the
 * backend sent, changed in place when the customer edits it (ExtraDetailsBinding). Never null;
 * an unknown value is "".
 */
public final class UserInfo {
    public String value;

    public UserInfo(String value) {
        this.value = value != null ? value : "";
    }

    public UserInfo copy() {
        return new UserInfo(value);
    }
}
