package oneapp.mobilepayments.injection.module;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import java.util.concurrent.locks.ReentrantLock;

import app.core.DisplayUtils;
import app.core.LocaleUtils;
import app.core.MatrixClient;
import app.core.MobilePaymentsConfiguration;
import app.core.NetUtils;
import app.core.NfcUtils;
import app.core.PaymentVibrator;
import app.core.SingleThreadMatrixApiScheduler;
import app.core.SingleThreadTransactionScheduler;

/** Provides the device helpers of the mobile payments module. */
public final class UtilsModule {

    public final NfcAdapter provideNfcAdapter(Context context) {
        // null on a device without NFC
        return NfcAdapter.getDefaultAdapter(context);
    }

    public final CardEmulation provideCardEmulation(NfcAdapter nfcAdapter) {
        if (nfcAdapter == null) {
            return null;
        }
        try {
            return CardEmulation.getInstance(nfcAdapter);
        } catch (UnsupportedOperationException e) {
            // the device has NFC but no host card emulation
            return null;
        }
    }

    public final NfcUtils provideNfcUtils(Context context, NfcAdapter nfcAdapter, MatrixClient matrixClient, CardEmulation cardEmulation, MobilePaymentsConfiguration mobilePaymentsConfiguration) {
        return new NfcUtils(context, nfcAdapter, matrixClient, cardEmulation, mobilePaymentsConfiguration);
    }

    public final NetUtils provideNetUtils(Context context) {
        return new NetUtils(context);
    }

    public final DisplayUtils provideDisplayUtils(Context context) {
        return new DisplayUtils(context);
    }

    public final PaymentVibrator providePaymentVibrator(Context context) {
        return new PaymentVibrator(context);
    }

    public final LocaleUtils provideLocaleUtils() {
        return new LocaleUtils();
    }

    public final SingleThreadMatrixApiScheduler provideSingleThreadMatrixApiScheduler() {
        return new SingleThreadMatrixApiScheduler();
    }

    public final SingleThreadTransactionScheduler provideSessionManager() {
        return new SingleThreadTransactionScheduler();
    }

    public final ReentrantLock provideReentrantLock() {
        // fair, so the transactions get the lock in the order they asked for it
        return new ReentrantLock(true);
    }
}
