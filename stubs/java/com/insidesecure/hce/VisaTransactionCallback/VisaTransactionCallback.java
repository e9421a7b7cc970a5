// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.VisaTransactionCallback;

/** The app's side of a Visa contactless transaction. */
public interface VisaTransactionCallback {
}
