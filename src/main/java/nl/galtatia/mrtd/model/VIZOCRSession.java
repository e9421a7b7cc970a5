/*
 * Holds an MRZ string together with its MRZType as a serializable value object. The withMRZ
 * factory rejects null arguments and then requires the exact length for the chosen type before it
 * assigns both fields. The two-argument constructor and setMrzType assign without those checks.
 * equals and hashCode use the same two fields, so they stay consistent.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class VIZOCRSession implements Serializable {

    private static final long serialVersionUID = -1L;

    private String mrz;

    private MRZType mrzType;

    public VIZOCRSession() {

    }

    /**
     * Stores the arguments as given, with no null or length check, unlike withMRZ.
     */
    public VIZOCRSession(MRZType mrzType, String mRZ) {
        this.mrzType = mrzType;
        mrz = mRZ;
    }

    /**
     * Returns silently only on an exact length match; any other length throws
     * IllegalArgumentException carrying the caller's message.
     */
    private static void checkLength(String mrz, int length, String message) {
        if (mrz.length() == length) {
            return;
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Lengths include line breaks: TD1 is three 30-character lines plus 2 newlines (92), TD2 two
     * 36-character lines plus 1 (73), and TD3 two 44-character lines plus 1 (89). CUSTOM accepts
     * any length.
     */
    private static void checkMRZType(MRZType mrzType, String mrz) {
        switch (mrzType) {
            case TD1:
                checkLength(mrz, 92, "MRZ type TD1 should be 92 characters long including 2 newlines");
                break;
            case TD2:
                checkLength(mrz, 73, "MRZ type TD2 should be 73 characters long including 1 newline");
                break;
            case TD3:
                checkLength(mrz, 89, "MRZ type TD3 should be 89 characters long including 1 newline");
                break;
            case EDL:
                // Falls through to the CUSTOM case, whose break ends the switch after the
                // 30-character check.
                checkLength(mrz, 30, "MRZ type EDL should be 30 characters long");
            case CUSTOM:
                break;
            // No current constant reaches this, since every MRZType value has a case above; a null
            // type would instead throw NullPointerException at the switch itself.
            default:
                throw new IllegalArgumentException("Unknown MRZ type");
        }
    }

    public static VIZOCRSession withMRZ(MRZType mrzType, String mrz) {
        if (mrzType == null) {
            throw new IllegalArgumentException("Type cannot be null");
        }
        if (mrz == null) {
            throw new IllegalArgumentException("MRZ cannot be null");
        }

        VIZOCRSession vizOcrSession = new VIZOCRSession();
        checkMRZType(mrzType, mrz);
        vizOcrSession.mrzType = mrzType;
        vizOcrSession.mrz = mrz;
        return vizOcrSession;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        VIZOCRSession other = (VIZOCRSession) o;
        if (mrzType == null) {
            if (other.mrzType != null) {
                return false;
            }
        } else if (!mrzType.equals(other.mrzType)) {
            return false;
        }

        if (mrz == null) {
            if (other.mrz != null) {
                return false;
            }
        } else if (!mrz.equals(other.mrz)) {
            return false;
        }

        return true;
    }

    public String getMRZ() {
        return mrz;
    }

    public MRZType getMrzType() {
        return mrzType;
    }

    /**
     * Combines the two fields that equals compares; with both null the result is 31 * (31 * 1 + 0)
     * + 0 = 961.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (mrzType == null ? 0 : mrzType.hashCode());
        result = prime * result + (mrz == null ? 0 : mrz.hashCode());
        return result;
    }

    public void setMrzType(MRZType mrzType) {
        this.mrzType = mrzType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VIZOCRSession");
        builder.append(" [mrzType=");
        builder.append(mrzType);
        builder.append(", MRZ=");
        builder.append(mrz);
        builder.append("]");
        return builder.toString();
    }

    public enum MRZType {
        TD1, TD2, TD3, CUSTOM, EDL
    }

}
