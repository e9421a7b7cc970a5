package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

/** Tells the payment screen when NFC is switched on or off (DataModule.provideNfcBroadcastReceiver). */
public final class NfcBroadcastReceiver extends BroadcastReceiver {
    public Listener listener;

    /** Listens to the adapter's state changes on the screen's behalf, until it unregisters. */
    public final void register(Context context, Listener listener) {
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction()) || listener == null) {
            return;
        }
        int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
        if (state == NfcAdapter.STATE_ON) {
            listener.onNfcStateChanged(true);
        } else if (state == NfcAdapter.STATE_OFF) {
            listener.onNfcStateChanged(false);
        }
    }

    public interface Listener {
        void onNfcStateChanged(boolean enabled);
    }
}
