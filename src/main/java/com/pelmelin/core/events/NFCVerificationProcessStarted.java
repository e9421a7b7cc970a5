/*
 * Builds a ReadIDEvent named nfc_verification_process_started that stores one attribute under a
 * key produced by decode, which getMethod rebuilds to read the value back. decode XORs each
 * encoded char with its index times a step value and with longKey, and advances the static
 * counters shared with getMethod modulo 128.
 */
package com.pelmelin.core.events;

import android.view.ViewConfiguration;

import app.core.ApiMarker;

@ApiMarker
public class NFCVerificationProcessStarted extends ReadIDEvent {

    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static long longKey = -2539270700304986402L;

    public static final String NAME = "nfc_verification_process_started";

    public NFCVerificationProcessStarted(String attributeValue) {
        super(NAME);
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        // Edge slop shifted right by 16 is 0 for values under 65536, so the step is 25541 here and
        // also in getMethod, where the shift is subtracted.
        addAttribute(decode(new char[]{}, (edgeSlop >> 16) + 25541).intern(), attributeValue);
    }

    public String getMethod() {
        primaryCounter = (secondaryCounter + 47) % 128;
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        String attribute = getAttribute(decode(new char[]{}, 25541 - (edgeSlop >> 16)).intern());
        int i2 = secondaryCounter + 37;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
        return attribute;
    }

    /** Decodes an obfuscated attribute key. */
    private static String decode(char[] encoded, int step) {
        // Returns before allocating when there is nothing to process.
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] cArr = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            secondaryCounter = (primaryCounter + 21) % 128;
            // The char cast keeps the low 16 bits of the long XOR; at index 0 the step adds
            // nothing, so only longKey alters the first char.
            cArr[i] = (char) (encoded[i] ^ i * step ^ longKey);
            primaryCounter = (secondaryCounter + 125) % 128;
        }
        String str2 = new String(cArr);
        int i2 = primaryCounter + 113;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
        return str2;
    }
}
