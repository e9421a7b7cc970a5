/*
 * Wraps a list of FaceImageInfo records as a Serializable value and keeps the caller's list
 * reference as passed. Its equals, hashCode and toString all defer to that list.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public final class FaceInfo implements Serializable {

    private static final long serialVersionUID = 128855L;
    private List<FaceImageInfo> faceImageInfos;

    public FaceInfo(List<FaceImageInfo> faceImageInfos) {
        this.faceImageInfos = faceImageInfos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaceInfo)) {
            return false;
        }
        FaceInfo other = (FaceInfo) obj;
        if (faceImageInfos == null ? other.faceImageInfos != null : !faceImageInfos.equals(other.faceImageInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 59 to the list hash, or to 43 when the list is null. This gives 102 for a null list
        // and 60 for an empty list, whose List hash is 1.
        return (faceImageInfos == null ? 43 : faceImageInfos.hashCode()) + 59;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FaceInfo(faceImageInfos=");
        builder.append(faceImageInfos);
        builder.append(")");
        return builder.toString();
    }

}
