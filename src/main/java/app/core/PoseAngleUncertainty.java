/*
 * Holds three nullable Integer angles, pitch, roll and yaw. Instances can be built only through
 * the static factory because the constructor is private, and there are no setters, so the angles
 * stay fixed once set. Equality, hashing and the text form all use the three angles.
 */
package app.core;

import java.io.Serializable;

public class PoseAngleUncertainty implements Serializable {
    private static final long serialVersionUID = 240151L;

    private PoseAngleUncertainty(Integer pitch, Integer roll, Integer yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    /**
     * Creates an instance from the given angles.
     *
     * @param pitch the pitch
     * @param roll  the roll
     * @param yaw   the yaw
     * @return the pose angle uncertainty
     */
    public static PoseAngleUncertainty of(Integer pitch, Integer roll, Integer yaw) {
        // Values pass through unchecked, so any angle may be null, negative or of any size.
        return new PoseAngleUncertainty(pitch, roll, yaw);
    }

    private Integer pitch;
    private Integer roll;
    private Integer yaw;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PoseAngleUncertainty)) {
            return false;
        }
        PoseAngleUncertainty other = (PoseAngleUncertainty) o;
        if (this.pitch == null) {
            if (other.pitch != null) {
                return false;
            }
        } else if (!this.pitch.equals(other.pitch)) {
            return false;
        }
        if (this.roll == null) {
            if (other.roll != null) {
                return false;
            }
        } else if (!this.roll.equals(other.roll)) {
            return false;
        }
        return this.yaw == null ? other.yaw == null : this.yaw.equals(other.yaw);
    }

    /**
     * Computes ((1*59 + pitch)*59 + roll)*59 + yaw, using 43 for a null angle. For example, pitch
     * 1, roll 2 and yaw 3 give 60, then 3542, then 208981.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Integer num = this.pitch;
        int i = 43;
        int result2 = (result * 59) + (num == null ? 43 : num.hashCode());
        Integer num2 = this.roll;
        int result3 = (result2 * 59) + (num2 == null ? 43 : num2.hashCode());
        Integer num3 = this.yaw;
        int i2 = result3 * 59;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PoseAngleUncertainty(");
        sb.append("pitch=").append(this.pitch);
        sb.append(", roll=").append(this.roll);
        sb.append(", yaw=").append(this.yaw);
        sb.append(")");
        return sb.toString();
    }
}
