package app.core;

/** Kind of a money-transfer account number; the value is the type name the backend and AccountNumberFormatter2 use. */
public enum AccountNumberType {
    IBAN("IBAN"),
    COMMCOMMS("COMMCOMMS"),
    PROFILE("PROFILE"),
    CREDITCARD("CREDITCARD");

    private final String value;

    AccountNumberType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
