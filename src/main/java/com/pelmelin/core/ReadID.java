package com.pelmelin.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;

/**
 * Entry points of the ReadID SDK the screens use: NFC foreground dispatch for the resumed reading
 * activity (a discovered IsoDep tag comes back to it through onNewIntent), and forgetting all data
 * the flow collected.
 */
public final class ReadID {

    private ReadID() {
    }

    /** Sends IsoDep tags to {@code activity} while it is in the foreground; nothing without an NFC adapter. */
    public static void enabledForegroundDispatcher(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            return;
        }
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        IntentFilter[] filters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
        String[][] techLists = {{IsoDep.class.getName()}};
        adapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
    }

    /** Stops the foreground dispatch started by enabledForegroundDispatcher. */
    public static void disableForegroundDispatcher(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    /** Forgets everything the flow collected and the configurations it ran with. */
    public static void clearAllData() {
        ReadIDData.clearAllData(true);
    }
}
