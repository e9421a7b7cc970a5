/*
 * Serializable holder for ICAO data group 2 with a single public list of face infos. equals,
 * hashCode and toString all delegate to that list and treat null as a distinct value.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

/**
 *
 * ICAO DG2.
 */
public class Dg2Data implements Serializable {

    /**
     * SerialUID.
     */
    private static final long serialVersionUID = 765756L;

    /**
     * List of face infos.
     */
    public List<FaceInfo> faceInfos;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Dg2Data)) {
            return false;
        }
        Dg2Data other = (Dg2Data) obj;
        List this$faceInfos = this.faceInfos;
        List other$faceInfos = other.faceInfos;
        if (this$faceInfos == null ? other$faceInfos != null : !this$faceInfos.equals(other$faceInfos)) {
            return false;
        }
        return true;
    }

    /**
     * A null list hashes to 59 + 43 = 102; an empty list hashes to 59 + 1 = 60, because an empty
     * List has hash 1.
     */
    @Override
    public int hashCode() {
        List faceInfos = this.faceInfos;
        int PRIME = 59;
        int result = 1;
        return result * PRIME + (faceInfos == null ? 43 : faceInfos.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ICAODG2(");
        builder.append("faceInfos=");
        builder.append(this.faceInfos);
        builder.append(")");
        return builder.toString();
    }
}
