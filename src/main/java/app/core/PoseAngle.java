/*
 * Serializable value of three nullable Integer angles, built only through the static factory of;
 * equality, hashing and printing all use pitch, roll and yaw in that order.
 */
package app.core;

import java.io.Serializable;

public class PoseAngle implements Serializable {

    private static final long serialVersionUID = 752033L;

    private Integer pitch;
    private Integer roll;
    private Integer yaw;

    /**
     * Private so that instances come only from of, which passes the three values straight through.
     */
    private PoseAngle(Integer pitch, Integer roll, Integer yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public static PoseAngle of(Integer pitch, Integer roll, Integer yaw) {
        return new PoseAngle(pitch, roll, yaw);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {return true;}
        // Uses instanceof, so a subclass instance with the same angles also compares equal from
        // this side.
        if (!(obj instanceof PoseAngle)) {return false;}
        final PoseAngle other = (PoseAngle) obj;
        // Each angle must match, with null equal only to null.
        if(this.pitch == null ? other.pitch != null : !this.pitch.equals(other.pitch)) {return false;}
        if((this.roll == null) ? other.roll != null : !this.roll.equals(other.roll)) {return false;}
        if((this.yaw == null) ? other.yaw != null : !this.yaw.equals(other.yaw)) {return false;}
        return true;
    }

    @Override
    public int hashCode() {
        // Same 59/43 scheme as FeaturePoint: pitch 1, roll 2, yaw 3 give 60, then 3542, then
        // 208981.
        int result = 1;
        final Object pitch = this.pitch;
        result = result * 59 + (pitch == null ? 43 : pitch.hashCode());
        final Object roll = this.roll;
        result = result * 59 + (roll == null ? 43 : roll.hashCode());
        final Object yaw = this.yaw;
        result = result * 59 + (yaw == null ? 43 : yaw.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("PoseAngle(pitch=").append(this.pitch).append(", roll=").append(this.roll).append(", yaw=").append(this.yaw).append(")").toString();
    }
}
