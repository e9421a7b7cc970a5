package app.core;

/** Number of an account offered in the third-party granting flow (oneapp.thirdpartygranting ... model.AccountNumber). */
public final class AccountNumber2 {
    /** The account number itself (e.g. IBAN); accounts are matched on it. */
    public final String value;
    /** The number as shown to the user. */
    public final String label;

    public AccountNumber2(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountNumber2)) {
            return false;
        }
        AccountNumber2 that = (AccountNumber2) other;
        return java.util.Objects.equals(value, that.value) && java.util.Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, label);
    }

    @Override
    public String toString() {
        return "AccountNumber(value=" + value + ", label=" + label + ")";
    }
}
