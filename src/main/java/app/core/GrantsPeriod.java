/*
 * Holds a period as an int amount paired with a unit string, with value equality, hashing and a
 * text form built from both fields.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/internal/data/model/GrantsPeriod;", "", "", "component1", "()I", "", "Loneapp/thirdpartygranting/internal/data/model/GrantsPeriodUnit;", "component2", "()Ljava/lang/String;", "value", "unit", "copy", "(ILjava/lang/String;)Loneapp/thirdpartygranting/internal/data/model/GrantsPeriod;", "toString", "hashCode", "other", "", "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/String;", "getUnit", "I", "getValue", "<init>", "(ILjava/lang/String;)V", "Companion", "oneapp.third-party-granting.third-party-granting"}, d1 = "")
public final class GrantsPeriod {
    // Created once, when the class is initialized.
    public static final Companion Companion = new Companion((byte) 0);
    public final String unit;
    public final int value;

    // Only unit is checked, and Intrinsics throws if it is null. Value accepts any int, zero and
    // negatives included.
    public GrantsPeriod(int value, String unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // True for the same reference, or for another GrantsPeriod with an equal value and a unit
        // string that is equal by areEqual.
        if (this != other) {
            if (other instanceof GrantsPeriod) {
                GrantsPeriod grantsPeriod = (GrantsPeriod) other;
                if (this.value == grantsPeriod.value && Intrinsics.areEqual(this.unit, grantsPeriod.unit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int value = this.value;
        String unit = this.unit;
        // For value 2 and a unit whose hash is u, the result is 62 + u, and int overflow wraps.
        return (value * 31) + (unit != null ? unit.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // GrantsPeriod(5, u) gives "GrantsPeriod(value=5, unit=" followed by u and ")".
        StringBuilder sb = new StringBuilder("GrantsPeriod(value=");
        sb.append(this.value);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(")");
        return sb.toString();
    }

    // Has no members, and the byte constructor only passes on to the private one.
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/internal/data/model/GrantsPeriod$Companion;", "", "", "Loneapp/thirdpartygranting/internal/data/model/GrantsPeriodUnit;", "DAYS", "Ljava/lang/String;", "HOURS", "MICROSECONDS", "MILLISECONDS", "MINUTES", "NANOSECONDS", "SECONDS", "<init>", "()V", "oneapp.third-party-granting.third-party-granting"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
