/*
 * Holds one camera configuration as a serializable, mutable value: the current brightness, frame
 * rate, picture and preview sizes, portrait flag, preview rotation and torch flag, plus sets of
 * supported focus modes, picture sizes and preview sizes. Each field is a nullable wrapper that
 * callers fill through setters after the no-argument constructor leaves it null. equals, hashCode
 * and toString all cover the same ten fields, so two instances match exactly when every pair of
 * fields is equal or both null.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.Set;

public class VIZCamera implements Serializable {

    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Like every field here, this may be null, and equals, hashCode and toString each accept null.
     */
    private Float brightness;

    private Float frameRate;

    private Dimension pictureSize;

    /**
     * A Boolean rather than a boolean, so true, false and null are three distinct states under
     * equals.
     */
    private Boolean portrait;

    private Integer previewRotation;

    private Dimension previewSize;

    // Set of supported focus modes.
    private Set<String> supportedFocusModes;

    // Set of supported picture sizes.
    private Set<Dimension> supportedPictureSizes;

    // Set of supported preview sizes.
    private Set<Dimension> supportedPreviewSizes;

    private Boolean torchUsed;

    /**
     * Leaves all ten fields null, so two freshly built instances are equal and share one hash
     * code.
     */
    public VIZCamera() {
    }

    /**
     * Walks the fields in declaration order and returns false at the first pair that differs,
     * treating two nulls as equal. The sets compare by Set.equals, so the same elements in another
     * order or in another Set implementation still match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance is never equal to
        // a plain VIZCamera, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VIZCamera other = (VIZCamera) obj;
        if (brightness == null) {
            if (other.brightness != null) {
                return false;
            }
        } else if (!brightness.equals(other.brightness)) {
            return false;
        }
        if (frameRate == null) {
            if (other.frameRate != null) {
                return false;
            }
        } else if (!frameRate.equals(other.frameRate)) {
            return false;
        }
        if (pictureSize == null) {
            if (other.pictureSize != null) {
                return false;
            }
        } else if (!pictureSize.equals(other.pictureSize)) {
            return false;
        }
        if (portrait == null) {
            if (other.portrait != null) {
                return false;
            }
        } else if (!portrait.equals(other.portrait)) {
            return false;
        }
        if (previewRotation == null) {
            if (other.previewRotation != null) {
                return false;
            }
        } else if (!previewRotation.equals(other.previewRotation)) {
            return false;
        }
        if (previewSize == null) {
            if (other.previewSize != null) {
                return false;
            }
        } else if (!previewSize.equals(other.previewSize)) {
            return false;
        }
        if (supportedFocusModes == null) {
            if (other.supportedFocusModes != null) {
                return false;
            }
        } else if (!supportedFocusModes.equals(other.supportedFocusModes)) {
            return false;
        }
        if (supportedPictureSizes == null) {
            if (other.supportedPictureSizes != null) {
                return false;
            }
        } else if (!supportedPictureSizes.equals(other.supportedPictureSizes)) {
            return false;
        }
        if (supportedPreviewSizes == null) {
            if (other.supportedPreviewSizes != null) {
                return false;
            }
        } else if (!supportedPreviewSizes.equals(other.supportedPreviewSizes)) {
            return false;
        }
        if (torchUsed == null) {
            if (other.torchUsed != null) {
                return false;
            }
        } else if (!torchUsed.equals(other.torchUsed)) {
            return false;
        }
        return true;
    }

    /**
     * Provides brightness
     *
     * @return brightness
     */
    public Float getBrightness() {
        return brightness;
    }

    /**
     * Provides frame rate
     *
     * @return frame rate
     */
    public Float getFrameRate() {
        return frameRate;
    }

    /**
     * Provides picture size
     *
     * @return picture size
     */
    public Dimension getPictureSize() {
        return pictureSize;
    }

    /**
     * Provides portrait
     *
     * @return portrait
     */
    public Boolean getPortrait() {
        return portrait;
    }

    /**
     * Provides preview rotation
     *
     * @return preview rotation
     */
    public Integer getPreviewRotation() {
        return previewRotation;
    }

    /**
     * Provides preview size
     *
     * @return preview size
     */
    public Dimension getPreviewSize() {
        return previewSize;
    }

    /**
     * Provides supported focus modes
     *
     * @return supported focus modes
     */
    public Set<String> getSupportedFocusModes() {
        // Returns the stored set itself, so a caller that adds or removes elements also changes
        // this object's equals and hashCode results.
        return supportedFocusModes;
    }

    /**
     * Provides supported picture sizes
     *
     * @return supported picture sizes
     */
    public Set<Dimension> getSupportedPictureSizes() {
        return supportedPictureSizes;
    }

    /**
     * Provides supported preview sizes
     *
     * @return supported preview sizes
     */
    public Set<Dimension> getSupportedPreviewSizes() {
        return supportedPreviewSizes;
    }

    /**
     * Provides torch used flag
     *
     * @return torch used flag
     */
    public Boolean getTorchUsed() {
        return torchUsed;
    }

    /**
     * Uses the same ten fields as equals, so equal objects always hash alike. A null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running value by 31 before adding, so field order matters and
        // int overflow wraps silently. With every field null the result is 31 to the tenth power
        // wrapped to int, which is -1796951359.
        result = prime * result + ((brightness == null) ? 0 : brightness.hashCode());
        result = prime * result + ((frameRate == null) ? 0 : frameRate.hashCode());
        result = prime * result + ((pictureSize == null) ? 0 : pictureSize.hashCode());
        result = prime * result + ((portrait == null) ? 0 : portrait.hashCode());
        result = prime * result + ((previewRotation == null) ? 0 : previewRotation.hashCode());
        result = prime * result + ((previewSize == null) ? 0 : previewSize.hashCode());
        result = prime * result + ((supportedFocusModes == null) ? 0 : supportedFocusModes.hashCode());
        result = prime * result + ((supportedPictureSizes == null) ? 0 : supportedPictureSizes.hashCode());
        result = prime * result + ((supportedPreviewSizes == null) ? 0 : supportedPreviewSizes.hashCode());
        result = prime * result + ((torchUsed == null) ? 0 : torchUsed.hashCode());
        return result;
    }

    /**
     * Sets brightness
     *
     * @param brightness brightness
     */
    public void setBrightness(Float brightness) {
        this.brightness = brightness;
    }

    /**
     * Sets frame rate
     *
     * @param frameRate frame rate
     */
    public void setFrameRate(Float frameRate) {
        this.frameRate = frameRate;
    }

    /**
     * Sets picture size
     *
     * @param pictureSize picture size
     */
    public void setPictureSize(Dimension pictureSize) {
        this.pictureSize = pictureSize;
    }

    /**
     * Sets portrait
     *
     * @param portrait portrait
     */
    public void setPortrait(Boolean portrait) {
        this.portrait = portrait;
    }

    /**
     * Sets preview rotation
     *
     * @param previewRotation preview rotation
     */
    public void setPreviewRotation(Integer previewRotation) {
        this.previewRotation = previewRotation;
    }

    /**
     * Sets preview size
     *
     * @param previewSize preview size
     */
    public void setPreviewSize(Dimension previewSize) {
        this.previewSize = previewSize;
    }

    /**
     * Sets supported focus modes
     *
     * @param supportedFocusModes supported focus modes
     */
    public void setSupportedFocusModes(Set<String> supportedFocusModes) {
        // Stores the caller's reference without copying it, so later changes to that set show
        // through this object. If the object already sits in a hash-based collection, such a
        // change moves its hash and the collection may stop finding it.
        this.supportedFocusModes = supportedFocusModes;
    }

    /**
     * Sets supported picture sizes
     *
     * @param supportedPictureSizes supported picture sizes
     */
    public void setSupportedPictureSizes(Set<Dimension> supportedPictureSizes) {
        this.supportedPictureSizes = supportedPictureSizes;
    }

    /**
     * Sets supported preview sizes
     *
     * @param supportedPreviewSizes supported preview sizes
     */
    public void setSupportedPreviewSizes(Set<Dimension> supportedPreviewSizes) {
        this.supportedPreviewSizes = supportedPreviewSizes;
    }

    /**
     * Sets torch used flag
     *
     * @param torchUsed torch used flag
     */
    public void setTorchUsed(Boolean torchUsed) {
        this.torchUsed = torchUsed;
    }

    @Override
    public String toString() {
        // Builds the text from each field's own toString. A null field prints as "null", and the
        // sets list their elements in whatever order their implementation iterates.
        return "VIZCamera [brightness=" + brightness + ", frameRate=" + frameRate + ", pictureSize=" + pictureSize
                + ", portrait=" + portrait + ", previewRotation=" + previewRotation + ", previewSize=" + previewSize
                + ", supportedFocusModes=" + supportedFocusModes + ", supportedPictureSizes=" + supportedPictureSizes
                + ", supportedPreviewSizes=" + supportedPreviewSizes + ", torchUsed=" + torchUsed + "]";
    }
}
