/*
 * Holds every field of a transfer request as final values. Callers change a transfer by calling
 * copy, which builds a new instance and picks each field either from an existing instance or from
 * a replacement argument. The class does not validate anything: nulls are stored as given.
 */
package app.core;

/**
 * A money transfer as it is sent to the backend (serialized with Gson, so null fields are left
 * out of the JSON).
 */
public final class MoneyTransferData {
    public final MoneyTransferBundleData sourceProduct;
    public final MoneyTransferBundleData destinationProduct;
    public final MoneyTransferAmount amount;
    public final String description;
    public final String paymentReference;
    public final String endToEndId;
    public final MoneyTransferSchedule schedule;
    public final OperationType operationType;
    public final String paymentOrigin;
    /**
     * The Boolean is boxed so it can be null rather than false, which keeps it out of the JSON
     * entirely.
     */
    public final Boolean forceNonInstant;
    public final MoneyTransferAccountNumber commercialId;
    public final String sourceAccountName;
    public final MoneyTransferAccountNumber sourceAccount;
    public final String destinationAccountName;
    public final MoneyTransferAccountNumber destinationAccount;

    /**
     * Takes the fields in the same order that copy uses for its mask bits, from sourceProduct (bit
     * 0) to destinationAccount (bit 14).
     */
    public MoneyTransferData(MoneyTransferBundleData sourceProduct, MoneyTransferBundleData destinationProduct, MoneyTransferAmount amount, String description, String paymentReference, String endToEndId, MoneyTransferSchedule schedule, OperationType operationType, String paymentOrigin, Boolean forceNonInstant, MoneyTransferAccountNumber commercialId, String sourceAccountName, MoneyTransferAccountNumber sourceAccount, String destinationAccountName, MoneyTransferAccountNumber destinationAccount) {
        this.sourceProduct = sourceProduct;
        this.destinationProduct = destinationProduct;
        this.amount = amount;
        this.description = description;
        this.paymentReference = paymentReference;
        this.endToEndId = endToEndId;
        this.schedule = schedule;
        this.operationType = operationType;
        this.paymentOrigin = paymentOrigin;
        this.forceNonInstant = forceNonInstant;
        this.commercialId = commercialId;
        this.sourceAccountName = sourceAccountName;
        this.sourceAccount = sourceAccount;
        this.destinationAccountName = destinationAccountName;
        this.destinationAccount = destinationAccount;
    }

    /** Copy of source; each field whose bit (1 << position) is set in mask keeps the value of source. */
    public static MoneyTransferData copy(MoneyTransferData source, MoneyTransferBundleData sourceProduct, MoneyTransferBundleData destinationProduct, MoneyTransferAmount amount, String description, String paymentReference, String endToEndId, MoneyTransferSchedule schedule, OperationType operationType, String paymentOrigin, Boolean forceNonInstant, MoneyTransferAccountNumber commercialId, String sourceAccountName, MoneyTransferAccountNumber sourceAccount, String destinationAccountName, MoneyTransferAccountNumber destinationAccount, int mask) {
        // Bit i of mask stands for constructor parameter i, counted from 0. For example, mask 0xC
        // (0x4 | 0x8) keeps source.amount and source.description and takes the other 13 fields
        // from the arguments. A mask of 0 ignores source completely, 0x7FFF reproduces source, and
        // higher bits are ignored. A ternary evaluates only the chosen branch, so source is
        // dereferenced only for set bits: a null source works with mask 0 but throws
        // NullPointerException as soon as any bit is set.
        return new MoneyTransferData(
                (mask & 0x1) != 0 ? source.sourceProduct : sourceProduct,
                (mask & 0x2) != 0 ? source.destinationProduct : destinationProduct,
                (mask & 0x4) != 0 ? source.amount : amount,
                (mask & 0x8) != 0 ? source.description : description,
                (mask & 0x10) != 0 ? source.paymentReference : paymentReference,
                (mask & 0x20) != 0 ? source.endToEndId : endToEndId,
                (mask & 0x40) != 0 ? source.schedule : schedule,
                (mask & 0x80) != 0 ? source.operationType : operationType,
                (mask & 0x100) != 0 ? source.paymentOrigin : paymentOrigin,
                (mask & 0x200) != 0 ? source.forceNonInstant : forceNonInstant,
                (mask & 0x400) != 0 ? source.commercialId : commercialId,
                (mask & 0x800) != 0 ? source.sourceAccountName : sourceAccountName,
                (mask & 0x1000) != 0 ? source.sourceAccount : sourceAccount,
                (mask & 0x2000) != 0 ? source.destinationAccountName : destinationAccountName,
                (mask & 0x4000) != 0 ? source.destinationAccount : destinationAccount);
    }
}
