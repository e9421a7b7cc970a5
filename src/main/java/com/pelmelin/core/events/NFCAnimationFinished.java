package com.pelmelin.core.events;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.core.BlockCipher;
import app.core.ApiMarker;

/**
 * NFC animation finished event
 */
@ApiMarker
public class NFCAnimationFinished extends ReadIDEvent {
    
    public static final String NAME = "nfc_animation_finished";

    // Key used to decode the method attribute key
    private static int[] keyTable = {};
    
    public NFCAnimationFinished(String result) {
        this(result, null);
    }
    
    public NFCAnimationFinished(String result, String method) {
        super(NAME);
        addAttribute("result", result);
        if (method != null) {
            int indexOf = TextUtils.indexOf("", '0', 0);
            addAttribute(decode(new int[]{}, indexOf + 7).intern(), method);
        }
    }

    /**
     * Splits each pair of ints into four chars, runs them through the block cipher
     * and returns the first length chars of the result.
     */
    private static String decode(int[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        int[] key = keyTable.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.cryptBlock(block, key, false);
            int position = i << 1;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
        }
        return new String(chars, 0, length);
    }
    
    public String getResult() { return getAttribute("result"); }
    
    public String getMethod() {
        int tapTimeout = ViewConfiguration.getTapTimeout();
        return getAttribute(decode(new int[]{}, (tapTimeout >> 16) + 6).intern());
    }
    
}
