// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
// The SDK's entry interface; the app's tree holds the SDK's own implementation (HceManager).
// Method and factory names follow the shipped (shrunk) SDK as the app's code calls them.
// This stand-in is a device without an HCE wallet: the factory never has an instance, so
// every caller gets a MatrixHceException saying the wallet is unavailable.
package com.insidesecure.hce;

import android.content.Context;

import java.util.List;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;

import app.core.CardScheme;
import app.core.HceCardApi;
import app.core.HceNetworkApi;
import app.core.IntentDispatchMode;
import app.core.LogLevel2;
import app.core.MatrixHceException;

public interface MatrixHCE {

    /** resets the biometrics key */
    boolean e();

    /** the wallet's accounts */
    List<HceNetworkApi> b();

    /** the account with this id */
    HceNetworkApi e(String accountId);

    /** reads a secure value */
    byte[] b(String name);

    /** writes a secure value */
    boolean c(String name, byte[] value);

    /** applies a configuration */
    boolean c(String configuration);

    /** sets the app's transaction callbacks */
    void c(WalletManager walletManager);

    /** the card with this id */
    HceCardApi d(String cardId);

    /** the cards of an account */
    List<HceCardApi> a(String accountId);

    /** creates an empty card */
    HceCardApi b(String accountId, String cardId, CardScheme scheme);

    /** the active card */
    HceCardApi c();

    /** clears the active card */
    void a();

    void c(IntentDispatchMode mode);

    IntentDispatchMode d();

    /** The factory of the wallet instance. */
    final class e {
        private e() {
        }

        /** The wallet instance; there is none on this device. */
        public static MatrixHCE b() {
            throw new MatrixHceException("No HCE wallet instance: the wallet is not available on this device", MatrixHCEError.UNSUPPORTED);
        }

        /** Creates the wallet instance; this device has no HCE wallet. */
        public static MatrixHCE e(Context context, LogLevel2 logLevel, Object options) {
            throw new MatrixHceException("The HCE wallet is not available on this device", MatrixHCEError.UNSUPPORTED);
        }
    }
}
