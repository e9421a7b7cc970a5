// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

/** The card's advice on a transaction. */
public enum Advice {
    PROCEED,
    DECLINE
}
