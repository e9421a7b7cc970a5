/*
 * Holds one capability as a required name and an optional value. Equality and hashing use both
 * fields, so a set keeps a single entry for each name and value pair.
 */
package app.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Capability {
    @Nonnull
    final String name;

    @Nullable
    final String value;

    public Capability(@Nonnull String name) {
        this.name = name;
        this.value = null;
    }

    public Capability(@Nonnull String name, @Nullable String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || Capability.class != o.getClass()) {
            return false;
        }
        Capability that = (Capability) o;
        // Values match when both are null or when equals holds; a null value never equals a
        // non-null one.
        if (this.name.equals(that.name)) {
            if (this.value != null) {
                z = this.value.equals(that.value);
            } else if (that.value != null) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A null value adds 0, so Capability("a") hashes to 97 * 31 = 3007, which stays consistent
        // with equals.
        return (this.name.hashCode() * 31) + (this.value != null ? this.value.hashCode() : 0);
    }
}
