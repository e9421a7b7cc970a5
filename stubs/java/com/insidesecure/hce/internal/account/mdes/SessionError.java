// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.internal.account.mdes;

/** Outcome of handing an MDES session notification to the wallet. */
public enum SessionError {
    SUCCESS,
    PENDING_PROVISION,
    PENDING_PIN_UPDATE,
    INTERNAL_ERROR
}
