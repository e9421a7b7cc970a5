// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

/** Data of a contactless transaction that the wallet hands to the app. */
public class TransactionInformation {
}
