/*
 * Holds the data groups and files read from one document as fourteen public, nullable fields that
 * callers fill in directly, with no constructor checks. Equality, hashing and the text dump all
 * walk the same fourteen fields in the same order. Two instances match only when each field is
 * null in both or equal by that field's own equals. The class is Serializable and no field is
 * transient, so writing an instance fails if any non-null field holds a type that is not
 * serializable.
 */
package app.core;

import java.io.Serializable;

/**
 * Data groups and files read from a document.
 */
public class Document3 implements Serializable {
    /**
     * Fixed stream identifier that Java serialization checks on reading; changing it makes
     * previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = 40516L;

    /**
     * Every field starts null and may stay so; a null field equals only a null field in the other
     * object and hashes as the constant 43.
     */
    public DataGroup1 dg1;
    public DataGroup11 dg11;
    public Dg12Data dg12;
    public DataGroup14 dg14;
    public DataGroup15 dg15;
    public Dg2Data dg2;
    public Dg7Data dg7;
    public EdlDg1Data edldg1;
    public EdlDg11Presence edldg11;
    public DataGroup12 edldg12;
    public DataGroup5 edldg5;
    public CommonFileData edlEFCOM;
    public EfComFile EFCOM;
    public DocumentSecurityObject EFSOD;

    /**
     * Returns false at the first differing field; the instanceof test rejects null and unrelated
     * types but accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Document3)) {
            return false;
        }
        Document3 document = (Document3) o;
        // If this side is null the other must be null too, otherwise the field's own equals
        // decides; the same pattern repeats for every field.
        if (dg1 == null ? document.dg1 != null : !dg1.equals(document.dg1)) {
            return false;
        }
        if (dg11 == null ? document.dg11 != null : !dg11.equals(document.dg11)) {
            return false;
        }
        if (dg12 == null ? document.dg12 != null : !dg12.equals(document.dg12)) {
            return false;
        }
        if (dg14 == null ? document.dg14 != null : !dg14.equals(document.dg14)) {
            return false;
        }
        if (dg15 == null ? document.dg15 != null : !dg15.equals(document.dg15)) {
            return false;
        }
        if (dg2 == null ? document.dg2 != null : !dg2.equals(document.dg2)) {
            return false;
        }
        if (dg7 == null ? document.dg7 != null : !dg7.equals(document.dg7)) {
            return false;
        }
        if (edldg1 == null ? document.edldg1 != null : !edldg1.equals(document.edldg1)) {
            return false;
        }
        if (edldg11 == null ? document.edldg11 != null : !edldg11.equals(document.edldg11)) {
            return false;
        }
        if (edldg12 == null ? document.edldg12 != null : !edldg12.equals(document.edldg12)) {
            return false;
        }
        if (edldg5 == null ? document.edldg5 != null : !edldg5.equals(document.edldg5)) {
            return false;
        }
        if (edlEFCOM == null ? document.edlEFCOM != null : !edlEFCOM.equals(document.edlEFCOM)) {
            return false;
        }
        if (EFCOM == null ? document.EFCOM != null : !EFCOM.equals(document.EFCOM)) {
            return false;
        }
        // Reaching this line means the previous thirteen fields already matched, so this last
        // comparison is the whole result.
        return EFSOD == null ? document.EFSOD == null : EFSOD.equals(document.EFSOD);
    }

    /**
     * Applies h = h * 59 + fieldHash from 1, using 43 for a null field, in the same order as
     * equals, and int arithmetic wraps silently on overflow. Equal objects get equal hashes as
     * long as each field type's hashCode agrees with its equals. Example with every field null:
     * 1*59+43 = 102, then 102*59+43 = 6061, and so on through all fourteen fields.
     */
    @Override
    public int hashCode() {
        int result = 1;
        DataGroup1 dataGroup1 = dg1;
        // Null placeholder for EFSOD, the last field hashed; it is overwritten only when EFSOD is
        // set.
        int i = 43;
        int result2 = (result * 59) + (dataGroup1 != null ? dataGroup1.hashCode() : 43);
        DataGroup11 dataGroup11 = dg11;
        int result3 = (result2 * 59) + (dataGroup11 != null ? dataGroup11.hashCode() : 43);
        Dg12Data dg12Data = dg12;
        int result4 = (result3 * 59) + (dg12Data != null ? dg12Data.hashCode() : 43);
        DataGroup14 dataGroup14 = dg14;
        int result5 = (result4 * 59) + (dataGroup14 != null ? dataGroup14.hashCode() : 43);
        DataGroup15 dataGroup15 = dg15;
        int result6 = (result5 * 59) + (dataGroup15 != null ? dataGroup15.hashCode() : 43);
        Dg2Data dg2Data = dg2;
        int result7 = (result6 * 59) + (dg2Data != null ? dg2Data.hashCode() : 43);
        Dg7Data dg7Data = dg7;
        int result8 = (result7 * 59) + (dg7Data != null ? dg7Data.hashCode() : 43);
        EdlDg1Data edlDg1Data = edldg1;
        int result9 = (result8 * 59) + (edlDg1Data != null ? edlDg1Data.hashCode() : 43);
        EdlDg11Presence edlDg11Presence = edldg11;
        int result10 = (result9 * 59) + (edlDg11Presence != null ? edlDg11Presence.hashCode() : 43);
        DataGroup12 dataGroup12 = edldg12;
        int result11 = (result10 * 59) + (dataGroup12 != null ? dataGroup12.hashCode() : 43);
        DataGroup5 dataGroup5 = edldg5;
        int result12 = (result11 * 59) + (dataGroup5 != null ? dataGroup5.hashCode() : 43);
        CommonFileData commonFileData = edlEFCOM;
        int result13 = (result12 * 59) + (commonFileData != null ? commonFileData.hashCode() : 43);
        EfComFile efComFile = EFCOM;
        int result14 = (result13 * 59) + (efComFile != null ? efComFile.hashCode() : 43);
        DocumentSecurityObject documentSecurityObject = EFSOD;
        int i2 = result14 * 59;
        if (documentSecurityObject != null) {
            i = documentSecurityObject.hashCode();
        }
        return i2 + i;
    }

    /**
     * Null fields print as "null" and nested values use their own toString, so the text is only as
     * detailed as those types make it.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Document(");
        sb.append("dg1=").append(dg1);
        sb.append(", dg11=").append(dg11);
        sb.append(", dg12=").append(dg12);
        sb.append(", dg14=").append(dg14);
        sb.append(", dg15=").append(dg15);
        sb.append(", dg2=").append(dg2);
        sb.append(", dg7=").append(dg7);
        sb.append(", edldg1=").append(edldg1);
        sb.append(", edldg11=").append(edldg11);
        sb.append(", edldg12=").append(edldg12);
        sb.append(", edldg5=").append(edldg5);
        sb.append(", edlEFCOM=").append(edlEFCOM);
        sb.append(", EFCOM=").append(EFCOM);
        sb.append(", EFSOD=").append(EFSOD);
        sb.append(")");
        return sb.toString();
    }
}
