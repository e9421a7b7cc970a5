package app.core;

/**
 * State of the settings hub screen: whether the private-customer entries are shown (false for a
 * business subscription) and what the list holds.
 */
public final class StateWrapper {
    public final boolean enabled;
    public final SettingGroups groups;

    public StateWrapper(boolean enabled, SettingGroups groups) {
        this.enabled = enabled;
        this.groups = groups;
    }
}
