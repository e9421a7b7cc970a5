package com.talratia.taz.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.talratia.monitor.Logger2;
import com.talratia.taz.strings.StringKeys;

/**
 * Receives SMS broadcasts. Each message parsed from the intent's PDUs is
 * handed to native code together with its sender.
 */
public final class SmsReceiver extends BroadcastReceiver {

    /**
     * Starts empty, so isAllowedSender returns false for every sender until setSenders is called.
     */
    String[] senders = new String[0];
    String pattern = "$";

    // implemented in native code
    private static native void p(String from, String message);

    private void setSenders(String[] sendersIds) {
        // A copy is kept, so later changes to the caller's array do not change the allowed list. A
        // null argument throws.
        senders = sendersIds.clone();
    }

    private void setPattern(String patternString) {
        pattern = patternString;
    }

    private boolean isAllowedSender(String sender) {
        for (String s : senders) {
            // A null sender never matches. A null entry in senders throws here.
            if (s.equals(sender)) {
                return true;
            }
        }

        return false;
    }

    private boolean matchesPattern(String message) {
        // String.matches needs the whole message to match. With the default "$", only an empty
        // message matches.
        return message.matches(pattern);
    }

    private static void handleIntentPdus(Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            try {
                // A missing "pdus" extra gives null, and the NullPointerException on length is
                // caught and logged below.
                Object[] pdus = (Object[]) bundle.get("pdus");

                for (int i = 0; i < pdus.length; i++) {

                    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);

                    String from = message.getOriginatingAddress();
                    String messageText = message.getMessageBody();

                    // Each PDU is passed on by itself, so a message sent in several parts reaches
                    // p as separate calls.
                    p(from, messageText);
                }

                return;
            } catch (Exception e) {
                Logger2.logDebug(StringKeys.error.value() + e.getMessage());
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger2.logDebug("Got intent with action: " + action);
    }

}
