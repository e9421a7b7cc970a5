/*
 * Immutable holder for an int that may be absent. It is created through empty(), which always
 * returns one shared instance, or through of(value).
 */
package app.core;

import java.util.Objects;

public final class IntOptional {
    private static final IntOptional EMPTY = new IntOptional();

    final int value;
    final boolean present;

    private IntOptional() {
        this.present = false;
        this.value = 0;
    }

    private IntOptional(int value) {
        this.value = value;
        this.present = true;
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    public static IntOptional of(int value) {
        Objects.requireNonNull(value);
        return new IntOptional(value);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof IntOptional)) {
            return false;
        } else {
            IntOptional other = (IntOptional)obj;
            // Any two absent instances are equal whatever value they store. Present ones are equal
            // only when both hold the same int.
            if(!this.present) {
                return !other.present;
            } else {
                return other.present && this.value == other.value;
            }
        }
    }

    @Override
    public final int hashCode() {
        // An absent instance hashes to 0, the same as of(0). This still keeps the rule that equal
        // objects share a hash.
        return !this.present?0:this.value;
    }

    @Override
    public final java.lang.String toString() {
        // Prints OptionalInt[7] for of(7) and OptionalInt[] when absent.
        return String.format("OptionalInt[%s]", new java.lang.Object[]{this.present?this.value:""});
    }
}
