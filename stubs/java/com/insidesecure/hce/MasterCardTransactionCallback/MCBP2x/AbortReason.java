// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

/** Why a contactless transaction was aborted. */
public enum AbortReason {
    UNKNOWN
}
