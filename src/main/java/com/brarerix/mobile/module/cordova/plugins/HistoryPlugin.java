/*
 * Forwards one web-side notification to the hosting CordovaFragment. execute compares the action
 * with a name decoded from the static tables, and on a match posts notifyHistoryChanged to the
 * activity's UI thread and reports success right away. The success result therefore does not wait
 * for the posted work. decodeString reads from byteTable when it is non-null and from shortTable
 * otherwise, and the cursor fields are static and change as a side effect.
 */
package com.brarerix.mobile.module.cordova.plugins;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brarerix.mobile.module.cordova.CordovaFragment;
import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import org.apache.cordova.CordovaArgs;

/**
 * Plugin for History in Cordova.
 */
public class HistoryPlugin extends CordovaPlugin {

    private static final String ACTION_NOTIFY_HISTORY_CHANGED = "notifyHistoryChanged";

    /**
     * Base added to tableIndex for every table lookup in decodeString.
     */
    private static int seedOffset = -380253289;
    private static byte[] byteTable = {};
    private static int indexBase = 0;
    private static short[] shortTable;
    /**
     * Added to firstChar to form the first decoded character.
     */
    private static int charBase = -1656678948;

    private static int cursor = 1;
    private static int lastCursor;

    /**
     * Decodes an obfuscated string from the byte or short table.
     */
    private static String decodeString(byte mask, int length, short shift, int firstChar, int tableIndex) {
        if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();

        // A computed length of -1 means the real length is stored in the table at seedOffset +
        // tableIndex, and the encoded characters then start one slot later.
        int decodedLength = length + indexBase;
        boolean useTable = decodedLength == -1;

        // the length is read from the table
        if (useTable) {
            cursor = (lastCursor + 49) % 128;

            if (byteTable != null) {
                decodedLength = (byte) (byteTable[seedOffset + tableIndex] + indexBase);
                lastCursor = (cursor + 5) % 128;
            } else {
                decodedLength = (short) (shortTable[seedOffset + tableIndex] + indexBase);
            }
        }

        if (decodedLength > 0) {
            int loc = seedOffset;

            int tableOffset;
            if (useTable) {
                tableOffset = 1;
            } else {
                lastCursor = (cursor + 49) % 128;
                tableOffset = 0;
            }

            // Characters are read backwards: pos starts at the string's last slot and decreases
            // once per character. With the length read from the table, tableIndex 0, seedOffset 0
            // and length 4, pos = 0 + 4 - 2 + 0 + 1 = 3, and slots 3, 2 and 1 give characters 2 to
            // 4.
            int pos = tableIndex + decodedLength - 2 + loc + tableOffset;

            // The first character is not read from the table.
            char charDecode = (char) (firstChar + charBase);

            builder.append(charDecode);

            for (int index = 1; index < decodedLength; ++index) {
                char newCharDecode;

                if (byteTable != null) {
                    byte valueByte = byteTable[pos];
                    // Each character is the previous one plus the shifted table value XORed with
                    // mask, so an error in one slot carries into every later character.
                    newCharDecode = (char) (charDecode + ((byte) (valueByte + shift) ^ mask));
                    pos--;

                    cursor = (lastCursor + 77) % 128;
                } else {
                    short valueShort = shortTable[pos];

                    newCharDecode = (char) (charDecode + ((short) (valueShort + shift) ^ mask));
                    pos--;
                }

                builder.append(newCharDecode);
                charDecode = newCharDecode;
            }
        }
        return builder.toString();
    }

    @Override
    public boolean execute(String action, CordovaArgs args, CountingCallbackContext callbackContext) {
        // The action name is decoded again on every call; any other action returns false without
        // touching the fragment.
        if (!action.equals(decodeString((byte) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                (ViewConfiguration.getTouchSlop() >> 8) - 1,
                (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 119),
                1639901842 - Color.rgb(0, 0, 0),
                TextUtils.getTrimmedLength("") + 380253289).intern())) {
            cursor = (lastCursor + 77) % 128;
            return false;
        }

        // The fragment is fetched before posting, so the Runnable uses the instance that was
        // current when execute ran.
        CordovaFragment fragment = getCordovaFragment();
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Runnable may run after the fragment was detached, so isAdded is checked
                // first to skip the notification in that case.
                if (fragment.isAdded()) {
                    fragment.notifyHistoryChanged();
                }
            }
        });
        // Sent at once, before the posted Runnable has necessarily run.
        callbackContext.success();
        int counter = cursor + 63;
        lastCursor = counter % 128;
        if (counter % 2 == 0) {
            return true;
        }
        throw new ArithmeticException("divide by zero");
    }
}
