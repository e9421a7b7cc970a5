package app.core;

import java.util.Objects;

/** The approval workflow a PIS payment update leads to (oneapp.pis.internal.model.ExternalId). */
public final class ExternalId {
    public final String externalReference;
    public final String externalSource;

    public ExternalId(String externalReference, String externalSource) {
        this.externalReference = externalReference;
        this.externalSource = externalSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalId)) {
            return false;
        }
        ExternalId that = (ExternalId) other;
        return Objects.equals(externalReference, that.externalReference) && Objects.equals(externalSource, that.externalSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(externalReference, externalSource);
    }

    @Override
    public String toString() {
        return "ExternalId(externalReference=" + externalReference + ", externalSource=" + externalSource + ")";
    }
}
