// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.DiscoverTransactionCallback;

/** The app's side of a Discover contactless transaction. */
public interface DiscoverTransactionCallback {
}
