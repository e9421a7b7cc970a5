/*
 * Holds nine optional camera values: brightness, frame rate, portrait flag, preview rotation,
 * preview size, torch use, and the supported focus modes, picture sizes and preview sizes. It is a
 * serializable value object. Equality, hashing and text output all cover the same nine fields, so
 * two instances that compare equal also hash alike. Arrays are compared, hashed and printed by
 * content rather than by reference. Every field may be null, and each method treats two nulls in
 * the same field as a match.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class CameraInfo implements Serializable
{
    /**
     * Boxed types let each setting be absent (null) instead of defaulting to zero or false.
     */
    public Float brightness;
    public Float frameRate;
    public Boolean portrait;
    public Integer previewRotation;
    public Dimension2 previewSize;
    public String[] supportedFocusModes;
    private Dimension2[] supportedPictureSizes;
    public Dimension2[] supportedPreviewSizes;
    public Boolean torchUsed;
    /**
     * A fixed stream version lets previously serialized instances still be read after compatible
     * field changes.
     */
    private static final long serialVersionUID = 154509L;

    public CameraInfo() {
    }

    /**
     * Compares fields in this order: brightness, frame rate, portrait, preview rotation, torch,
     * preview size, then the three arrays. It returns false at the first mismatch. The labeled
     * blocks nest in reverse order. Each successful check breaks out of its own block, which skips
     * that block's trailing return false and falls into the next check. Only when all nine checks
     * pass does control reach the final return true.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CameraInfo)) {
            return false;
        }
        final CameraInfo other = (CameraInfo)o;
        previewSizesMatch: {
            pictureSizesMatch: {
                focusModesMatch: {
                    previewSizeMatches: {
                        torchMatches: {
                            rotationMatches: {
                                brightnessMatches: {
                                    // Each boxed field uses the same null-aware pattern: a
                                    // non-null value must be equal by its own equals, and a null
                                    // matches only another null. Float.equals compares bit
                                    // patterns, so NaN matches NaN but 0.0f does not match -0.0f.
                                    if (this.brightness != null) {
                                        if (this.brightness.equals(other.brightness)) {
                                            break brightnessMatches;
                                        }
                                    }
                                    else if (other.brightness == null) {
                                        break brightnessMatches;
                                    }
                                    return false;
                                }
                                frameRateMatches: {
                                    if (this.frameRate != null) {
                                        if (this.frameRate.equals(other.frameRate)) {
                                            break frameRateMatches;
                                        }
                                    }
                                    else if (other.frameRate == null) {
                                        break frameRateMatches;
                                    }
                                    return false;
                                }
                                portraitMatches: {
                                    if (this.portrait != null) {
                                        if (this.portrait.equals(other.portrait)) {
                                            break portraitMatches;
                                        }
                                    }
                                    else if (other.portrait == null) {
                                        break portraitMatches;
                                    }
                                    return false;
                                }
                                if (this.previewRotation != null) {
                                    if (this.previewRotation.equals(other.previewRotation)) {
                                        break rotationMatches;
                                    }
                                }
                                else if (other.previewRotation == null) {
                                    break rotationMatches;
                                }
                                return false;
                            }
                            if (this.torchUsed != null) {
                                if (this.torchUsed.equals(other.torchUsed)) {
                                    break torchMatches;
                                }
                            }
                            else if (other.torchUsed == null) {
                                break torchMatches;
                            }
                            return false;
                        }
                        if (this.previewSize != null) {
                            if (this.previewSize.equals(other.previewSize)) {
                                break previewSizeMatches;
                            }
                        }
                        else if (other.previewSize == null) {
                            break previewSizeMatches;
                        }
                        return false;
                    }
                    // Arrays.deepEquals treats two null arrays as equal, and a null array against
                    // a non-null one as unequal; element order matters.
                    if (Arrays.deepEquals(this.supportedFocusModes, other.supportedFocusModes)) {
                        break focusModesMatch;
                    }
                    return false;
                }
                if (Arrays.deepEquals(this.supportedPictureSizes, other.supportedPictureSizes)) {
                    break pictureSizesMatch;
                }
                return false;
            }
            if (Arrays.deepEquals(this.supportedPreviewSizes, other.supportedPreviewSizes)) {
                break previewSizesMatch;
            }
            return false;
        }
        return true;
    }
    
    /**
     * Combines fields in the same order as equals, using the usual multiply-by-59-then-add step.
     * It starts from 1, so the first step gives 59 plus the brightness hash. Null boxed fields and
     * a null preview size contribute 43, null arrays contribute 0 through Arrays.deepHashCode, and
     * overflow simply wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
        // Preloaded with the null marker 43; it is replaced only when a preview size is set.
        int n = 43;
        int hashCode;
        if (this.brightness == null) {
            hashCode = 43;
        }
        else {
            hashCode = this.brightness.hashCode();
        }
        int hashCode2;
        if (this.frameRate == null) {
            hashCode2 = 43;
        }
        else {
            hashCode2 = this.frameRate.hashCode();
        }
        int hashCode3;
        if (this.portrait == null) {
            hashCode3 = 43;
        }
        else {
            hashCode3 = this.portrait.hashCode();
        }
        int hashCode4;
        if (this.previewRotation == null) {
            hashCode4 = 43;
        }
        else {
            hashCode4 = this.previewRotation.hashCode();
        }
        int hashCode5;
        if (this.torchUsed == null) {
            hashCode5 = 43;
        }
        else {
            hashCode5 = this.torchUsed.hashCode();
        }
        if (this.previewSize != null) {
            n = this.previewSize.hashCode();
        }
        return ((((((((hashCode + 59) * 59 + hashCode2) * 59 + hashCode3) * 59 + hashCode4) * 59 + hashCode5) * 59 + n) * 59 + Arrays.deepHashCode(this.supportedFocusModes)) * 59 + Arrays.deepHashCode(this.supportedPictureSizes)) * 59 + Arrays.deepHashCode(this.supportedPreviewSizes);
    }
    
    /**
     * The prefix is Camera rather than the class name, and torchUsed is printed last. Arrays are
     * printed element by element, showing null for an absent array.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("Camera(brightness=").append(this.brightness).append(", frameRate=").append(this.frameRate).append(", portrait=").append(this.portrait).append(", previewRotation=").append(this.previewRotation).append(", previewSize=").append(this.previewSize).append(", supportedFocusModes=").append(Arrays.deepToString(this.supportedFocusModes)).append(", supportedPictureSizes=").append(Arrays.deepToString(this.supportedPictureSizes)).append(", supportedPreviewSizes=").append(Arrays.deepToString(this.supportedPreviewSizes)).append(", torchUsed=").append(this.torchUsed).append(")").toString();
    }
}
