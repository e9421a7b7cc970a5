// ReadID session model (the SDK is not served): what is known of the document chip.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.Set;

/**
 * Filled through its setters; a new Chip reports not read, no extended-length APDU support and
 * null chip types.
 */
public class Chip implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean chipRead;
    private boolean extendedLengthAPDUSupported;
    private Set<ChipType> chipTypes;

    public boolean getChipRead() {
        return chipRead;
    }

    public void setChipRead(boolean chipRead) {
        this.chipRead = chipRead;
    }

    public boolean getExtendedLengthAPDUSupported() {
        return extendedLengthAPDUSupported;
    }

    public void setExtendedLengthAPDUSupported(boolean extendedLengthAPDUSupported) {
        this.extendedLengthAPDUSupported = extendedLengthAPDUSupported;
    }

    public Set<ChipType> getChipTypes() {
        return chipTypes;
    }

    /**
     * Keeps the given set itself, not a copy, so later changes to that set show here; null is
     * accepted.
     */
    public void setChipTypes(Set<ChipType> chipTypes) {
        this.chipTypes = chipTypes;
    }
}
