/*
 * Serializable value of four nullable Integer codes and coordinates. Its equals, hashCode and
 * toString all walk the same four fields in the same order, so two points are equal exactly when
 * each field matches, with null matching only null.
 */
package app.core;

import java.io.Serializable;

public final class FeaturePoint implements Serializable {

    /**
     * A fixed serial version keeps serialized points readable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 962840L;

    private Integer majorCode;
    private Integer minorCode;
    private Integer x;
    private Integer y;

    public FeaturePoint(Integer majorCode, Integer minorCode, Integer x, Integer y) {
        this.majorCode = majorCode;
        this.minorCode = minorCode;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {return true;}
        if (!(obj instanceof FeaturePoint)) {return false;}
        final FeaturePoint other = (FeaturePoint) obj;
        // Null-safe field check: null equals only null, otherwise Integer.equals compares the
        // values.
        if(this.majorCode == null ? other.majorCode != null : !this.majorCode.equals(other.majorCode)) {return false;}
        if((this.minorCode == null) ? other.minorCode != null : !this.minorCode.equals(other.minorCode)) {return false;}
        if((this.x == null) ? other.x != null : !this.x.equals(other.x)) {return false;}
        if((this.y == null) ? other.y != null : !this.y.equals(other.y)) {return false;}
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, multiplies by 59 and adds each field's hash, using 43 for null; four null
        // fields give 102, 6061, 357642, then 21100921.
        int result = 1;
        final Object majorCode = this.majorCode;
        result = result * 59 + (majorCode == null ? 43 : majorCode.hashCode());
        final Object minorCode = this.minorCode;
        result = result * 59 + (minorCode == null ? 43 : minorCode.hashCode());
        final Object x = this.x;
        result = result * 59 + (x == null ? 43 : x.hashCode());
        final Object y = this.y;
        result = result * 59 + (y == null ? 43 : y.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("FeaturePoint(majorCode=").append(this.majorCode).append(", minorCode=").append(this.minorCode).append(", x=").append(this.x).append(", y=").append(this.y).append(")").toString();
    }

}
