// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

/** The wallet's final decision on a transaction. */
public enum Assessment {
    PROCEED,
    DECLINE
}
