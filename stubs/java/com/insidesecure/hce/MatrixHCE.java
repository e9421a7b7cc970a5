// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
// The SDK's entry interface; the app's tree holds the SDK's own implementation (HceManager).
// Method and factory names follow the shipped (shrunk) SDK as the app's code calls them.
// This stand-in is a wallet that holds no cards until a test puts them into it (as digitization
// would), and reports the Mastercard network's account while it holds one: the factory creates it on first use; b() before that throws
// a MatrixHceException, as the SDK does.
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
        private static MatrixHCE instance;

        private e() {
        }

        /** The wallet instance, once created. */
        public static MatrixHCE b() {
            if (instance == null) {
                throw new MatrixHceException("No HCE wallet instance: the wallet is not created yet", MatrixHCEError.UNSUPPORTED);
            }
            return instance;
        }

        private static Context refillContext;

        /**
         * Creates the wallet instance: a wallet that holds no cards yet. As the SDK
         * does on creation, it registers its connectivity monitor (the tree's RefillChecker, which
         * the SDK's HceManager holds) for network changes, once per application.
         */
        public static synchronized MatrixHCE e(Context context, LogLevel2 logLevel, Object options) {
            if (instance == null) {
                instance = new EmptyWallet();
            }
            if (context != null && refillContext != context.getApplicationContext()) {
                refillContext = context.getApplicationContext();
                refillContext.registerReceiver(new app.core.RefillChecker(),
                        new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            }
            return instance;
        }
    }

    /**
     * A wallet whose cards, once put into it, sit in the Mastercard network's account; it reports
     * that account while it holds a card: secure values, settings and cards are kept in memory.
     */
    final class EmptyWallet implements MatrixHCE {
        private final java.util.Map<String, byte[]> secureValues = new java.util.HashMap<>();
        /** the Mastercard account's cards, by card id (the card's getVersion()) */
        private final java.util.Map<String, HceCardApi> cards = new java.util.LinkedHashMap<>();
        private WalletManager walletManager;
        private IntentDispatchMode dispatchMode = IntentDispatchMode.SEND_INTENT_IMMEDIATELY;
        /** the account that holds the cards; its data are secure values of this wallet */
        private final HceNetworkApi mastercard = new app.core.MdesAccount("MasterCard", "mdes", "", "", "", 0L);

        public boolean e() {
            return false;
        }

        public synchronized List<HceNetworkApi> b() {
            return cards.isEmpty() ? new java.util.ArrayList<>() : new java.util.ArrayList<>(List.of(mastercard));
        }

        public synchronized HceNetworkApi e(String accountId) {
            return "MasterCard".equals(accountId) && !cards.isEmpty() ? mastercard : null;
        }

        public synchronized byte[] b(String name) {
            return secureValues.get(name);
        }

        public synchronized boolean c(String name, byte[] value) {
            secureValues.put(name, value);
            return true;
        }

        public boolean c(String configuration) {
            return true;
        }

        public void c(WalletManager walletManager) {
            this.walletManager = walletManager;
        }

        public synchronized HceCardApi d(String cardId) {
            return cards.get(cardId);
        }

        public synchronized List<HceCardApi> a(String accountId) {
            return "MasterCard".equals(accountId) ? new java.util.ArrayList<>(cards.values()) : new java.util.ArrayList<>();
        }

        /** Puts a digitized card into the wallet's Mastercard account. */
        public synchronized void putCard(HceCardApi card) {
            cards.put(card.getVersion(), card);
        }

        public synchronized void removeCard(String cardId) {
            cards.remove(cardId);
        }

        public HceCardApi b(String accountId, String cardId, CardScheme scheme) {
            throw new MatrixHceException("This wallet digitizes no cards", MatrixHCEError.UNSUPPORTED);
        }

        public HceCardApi c() {
            return null;
        }

        public void a() {
        }

        public void c(IntentDispatchMode mode) {
            dispatchMode = mode;
        }

        public IntentDispatchMode d() {
            return dispatchMode;
        }
    }
}
