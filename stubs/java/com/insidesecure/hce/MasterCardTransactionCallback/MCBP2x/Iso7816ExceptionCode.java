// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

/** ISO 7816 status the terminal exchange ended with. */
public enum Iso7816ExceptionCode {
    UNKNOWN
}
