package app.core;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * A planned (scheduled, possibly recurring) payment between two accounts, as the receipt PDF
 * shows it. status: "0" planned, "1" failed; the cancelled status is a hidden string in the
 * callers. resultCode is the backend's result of the last execution ("0" when it went through).
 */
public final class PlannedPayment {
    public String status;
    public Flag frequency;
    public TransactionType type;
    /** Beneficiary. */
    public String name;
    public String iban;
    /** Beneficiary reference when there is no IBAN. */
    public String reference;
    /** Ordering account. */
    public String counterName;
    public String counterIban;
    public String description;
    public String memo;
    public BigDecimal amount;
    public String currencyCode;
    public String resultCode;
    /** Kind of planned order as the backend codes it; the rows pick icon and colour by it ("0", "1", ...). */
    public String typeCode;
    /** Ordering card number, for card orders (shown grouped instead of the account number). */
    public String cardNumber;
    /** Ordering account number. */
    public String accountNumber;
    /** Last execution date of a recurring payment; null when it has no end. */
    public Calendar endDate;
    /** The order's schedule as the money transfer form takes it (start, end, frequency). */
    public MoneyTransferSchedule schedule;

    /** Whether the last execution went through (result code "0"). */
    public boolean isCompleted() {
        return "0".equals(resultCode);
    }

    // Hidden-string decoders that the first commit calls on this class; their bodies are not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so they yield "".
    static String decrypt(char[] data, int seed) {
        return "";
    }

    public static String decode(char[] encoded, int length) {
        return "";
    }
}
