/*
 * Serializable holder for ICAO data group 7: a public handwritten-signature presence flag and a
 * private image list. equals and hashCode compare and combine both fields in the same order, with
 * null as a distinct value. toString prints them as "ICAODG7(handwrittenSignaturePresent=...,
 * images=...)".
 */
package app.core;

import java.io.Serializable;
import java.util.List;

/**
 *
 * ICAO DG7.
 */
public class Dg7Data implements Serializable {

    /**
     * SerialUID
     */
    private static final long serialVersionUID = 610470L;

    /**
     * Whether handwritten signature is present.
     */
    public Boolean handwrittenSignaturePresent;

    /**
     * The images.
     */
    private List<Object> images;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Dg7Data)) {
            return false;
        }
        Dg7Data other = (Dg7Data) obj;
        Boolean this$handwrittenSignaturePresent = this.handwrittenSignaturePresent;
        Boolean other$handwrittenSignaturePresent = other.handwrittenSignaturePresent;
        if (this$handwrittenSignaturePresent == null ? other$handwrittenSignaturePresent != null : !this$handwrittenSignaturePresent.equals(other$handwrittenSignaturePresent)) {
            return false;
        }
        // The private image list takes part in equality like the public flag, and its elements are
        // compared in order.
        List this$images = this.images;
        List other$images = other.images;
        if (this$images == null ? other$images != null : !this$images.equals(other$images)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean handwrittenSignaturePresent = this.handwrittenSignaturePresent;
        int PRIME = 59;
        int result = 1;
        // A null flag adds 43 and TRUE adds 1231, so with a null list the result is 59 * (59 +
        // 1231) + 43 = 76153.
        result = result * PRIME + (handwrittenSignaturePresent == null ? 43 : handwrittenSignaturePresent.hashCode());

        List images = this.images;
        return result * PRIME + (images == null ? 43 : images.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ICAODG7(");
        builder.append("handwrittenSignaturePresent=");
        builder.append(this.handwrittenSignaturePresent);
        builder.append(", ");
        builder.append("images=");
        builder.append(this.images);
        builder.append(")");
        return builder.toString();
    }
}
