/*
 * Holds two Feature3 values, mrz and faceImage, and gives the class value semantics: two instances
 * are equal and hash alike exactly when both fields match, with nulls matching only nulls.
 */
package app.core;

public class Features2 {

    private Feature3 mrz;

    private Feature3 faceImage;

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Features2)) return false;
        final Features2 other = (Features2) o;
        Object this$mrz = this.mrz;
        Object other$mrz = other.mrz;
        if (this$mrz == null ? other$mrz != null : !this$mrz.equals(other$mrz))
            return false;
        Object this$faceImage = this.faceImage;
        Object other$faceImage = other.faceImage;
        if (this$faceImage == null ? other$faceImage != null : !this$faceImage.equals(other$faceImage))
            return false;
        return true;
    }

    @Override public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $mrz = this.mrz;
        // Each field is folded in as result * 59 plus its hash, with 43 used for null; with both
        // fields null the result is (1 * 59 + 43) * 59 + 43 = 6061.
        result = result * PRIME + ($mrz == null ? 43 : $mrz.hashCode());
        Object $faceImage = this.faceImage;
        result = result * PRIME + ($faceImage == null ? 43 : $faceImage.hashCode());
        return result;
    }

    @Override public String toString() {
        return "Features(mrz=" + this.mrz + ", faceImage=" + this.faceImage + ")";
    }
}
