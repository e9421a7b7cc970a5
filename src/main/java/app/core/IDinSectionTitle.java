package app.core;

/** A section title row of the iDIN result screen (a string resource), e.g. over the optional fields. */
public final class IDinSectionTitle {
    public final int titleRes;

    public IDinSectionTitle(int titleRes) {
        this.titleRes = titleRes;
    }
}
