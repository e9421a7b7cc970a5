// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

import java.util.Currency;

/**
 * Data of a contactless transaction that the wallet hands to the app. The SDK's names are obfuscated:
 * a() currency, b() whether the cardholder was verified on the device (CD-CVM), c() transaction type,
 * d() authorised amount, e() transaction range. The nested enums are the value sets read from the
 * wallet's JSON (conditionOfUse, transactionRange, expectedUserActionOnPoi, purpose, richTransactionType);
 * their constants are not known from the app's code, so none are declared.
 */
public abstract class TransactionInformation {
    /** Condition of use. */
    public enum a {
    }

    /** Transaction range. */
    public enum b {
    }

    /** Expected user action on the point of interaction. */
    public enum c {
    }

    /** Purpose. */
    public enum d {
    }

    /** Rich transaction type. */
    public enum e {
    }

    public abstract Currency a();

    public abstract boolean b();

    public abstract e c();

    public abstract double d();

    public abstract b e();
}
