package app.core;

import java.util.Objects;

/**
 * A product (agreement) the customer can get push notifications for. Keys the settings screen's
 * agreement list, so two agreements with the same id, name and account number are equal.
 */
public final class PushAgreement {
    public final String id;
    public final String displayName;
    public final String accountNumber;

    public PushAgreement(String id, String displayName, String accountNumber) {
        this.id = id;
        this.displayName = displayName;
        this.accountNumber = accountNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushAgreement)) {
            return false;
        }
        PushAgreement that = (PushAgreement) other;
        return Objects.equals(id, that.id) && Objects.equals(displayName, that.displayName)
                && Objects.equals(accountNumber, that.accountNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, accountNumber);
    }

    @Override
    public String toString() {
        return "PushAgreement(id=" + id + ", displayName=" + displayName + ", accountNumber=" + accountNumber + ")";
    }
}
