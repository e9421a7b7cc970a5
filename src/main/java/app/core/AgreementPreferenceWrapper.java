package app.core;

/** A row of the grouped agreement preference list: either a group header or one preference of the group. */
public final class AgreementPreferenceWrapper {
    public final AgreementPreference preference;
    public final boolean header;
    /** True when the preference is the only one in its group. */
    public final boolean single;

    public AgreementPreferenceWrapper(AgreementPreference preference, boolean header, boolean single) {
        this.preference = preference;
        this.header = header;
        this.single = single;
    }
}
