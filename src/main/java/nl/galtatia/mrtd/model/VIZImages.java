/*
 * Serializable value holder for a front, back and custom VIZImage plus a session id. The
 * constructors chain so that each one assigns the front image first, and fields not passed in stay
 * null. equals, hashCode and toString all read the same four fields in the same order.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class VIZImages implements Serializable {

    /**
     * Java serialization checks this fixed id, so changing it stops earlier serialized instances
     * from being read back.
     */
    private static final long serialVersionUID = 1L;
    private VIZImage backVizImage;
    private VIZImage customVizImage;
    private VIZImage frontVizImage;
    private String sessionId;

    public VIZImages(VIZImage frontVizImage) {
        this.frontVizImage = frontVizImage;
    }

    /**
     * Delegates to the one-argument constructor, which sets the front image; the custom image
     * stays null.
     */
    public VIZImages(VIZImage frontVizImage, VIZImage backVizImage) {
        this(frontVizImage);
        this.backVizImage = backVizImage;
    }

    public VIZImages(VIZImage frontVizImage, VIZImage backVizImage, VIZImage customVizImage) {
        this(frontVizImage, backVizImage);
        this.customVizImage = customVizImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing classes instead of using instanceof means a subclass instance never equals a
        // VIZImages, which keeps equality symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;
        VIZImages other = (VIZImages) obj;
        // Each field is compared null-safely: two nulls match, but null against a value does not.
        // The first mismatch returns false.
        if (sessionId == null) {
            if (other.sessionId != null)
                return false;
        } else if (!sessionId.equals(other.sessionId))
            return false;
        if (frontVizImage == null) {
            if (other.frontVizImage != null)
                return false;
        } else if (!frontVizImage.equals(other.frontVizImage))
            return false;
        if (backVizImage == null) {
            if (other.backVizImage != null)
                return false;
        } else if (!backVizImage.equals(other.backVizImage))
            return false;
        if (customVizImage == null) {
            if (other.customVizImage != null)
                return false;
        } else if (!customVizImage.equals(other.customVizImage))
            return false;
        return true;
    }

    public VIZImage getBackVizImage() {
        return backVizImage;
    }

    public VIZImage getCustomVizImage() {
        return customVizImage;
    }

    public VIZImage getFrontVizImage() {
        return frontVizImage;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Hashes the same fields as equals, so equal objects get equal hashes. With only the front
        // set (hash h), the result is 31·31·h = 961h, and int overflow wraps.
        int result = 0;
        result = prime * result + ((sessionId == null) ? 0 : sessionId.hashCode());
        result = prime * result + ((frontVizImage == null) ? 0 : frontVizImage.hashCode());
        result = prime * result + ((backVizImage == null) ? 0 : backVizImage.hashCode());
        result = prime * result + ((customVizImage == null) ? 0 : customVizImage.hashCode());
        return result;
    }

    /**
     * Setters change hashCode, so avoid mutating an instance held in a hash-based collection.
     */
    public void setBackVizImage(VIZImage backVizImage) {
        this.backVizImage = backVizImage;
    }

    public void setCustomVizImage(VIZImage customVizImage) {
        this.customVizImage = customVizImage;
    }

    public void setFrontVizImage(VIZImage frontVizImage) {
        this.frontVizImage = frontVizImage;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; for example, sessionId appears as sessionId='null'.
        StringBuilder builder = new StringBuilder();
        builder.append("VIZImages{");
        builder.append("sessionId='")
                .append(sessionId).append('\'');
        builder.append(", frontVizImage=")
                .append(frontVizImage);
        builder.append(", backVizImage=")
                .append(backVizImage);
        builder.append(", customVizImage=")
                .append(customVizImage);
        builder.append('}');
        return builder.toString();
    }

}
