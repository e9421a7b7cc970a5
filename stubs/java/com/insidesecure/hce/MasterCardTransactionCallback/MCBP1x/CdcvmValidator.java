// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x;

/** Tells an MCBP 1.x card whether the cardholder was verified on the device. */
public interface CdcvmValidator {
}
