// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
// Field names follow the shipped (shrunk) SDK as the app's code uses them.
package com.insidesecure.hce;

/** The push (FCM) tokens the wallet registers with the MDES and wallet servers. */
public class MatrixHCENetworkRegistrationTokens {
    /** the MDES sender's token */
    public final String b;
    /** the wallet server sender's token */
    public final String c;

    public MatrixHCENetworkRegistrationTokens(String mdesToken, String walletServerToken) {
        this.b = mdesToken;
        this.c = walletServerToken;
    }
}
