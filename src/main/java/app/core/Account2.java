package app.core;

import java.util.Objects;

/**
 * An account in an approval basket (debtor of a section, beneficiary of a transfer): its number
 * and the name it is held under.
 */
public final class Account2 {
    public final String number;
    public final String name;

    public Account2(String number, String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account2)) {
            return false;
        }
        Account2 that = (Account2) other;
        return Objects.equals(this.number, that.number) && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.number, this.name);
    }
}
