/*
 * Event named mrz_animation_finished that carries a result attribute and an optional method
 * attribute. The key for method is not a literal: decode builds it at run time from the static
 * tables. The constructor and getMethod each rebuild that key from their own argument expressions
 * and intern it. Both must yield the same string, or getMethod reads a different attribute from
 * the one that was stored. A null method adds no second attribute.
 */
package com.pelmelin.core.events;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.ApiMarker;

/**
 * MRZ animation finished event
 */
@ApiMarker
public class MRZAnimationFinished extends ReadIDEvent {
    
    public static final String NAME = "mrz_animation_finished";

    // Tables and offsets used to decode the method attribute key
    private static int indexOffset = 1822666136;
    /**
     * decode reads this table backwards from a computed start position, and falls back to
     * shortTable when this table is null.
     */
    private static byte[] byteTable = {};
    private static int charOffset = 810464866;
    private static short[] shortTable;
    private static int lengthOffset = 123;
    
    public MRZAnimationFinished(String result) {
        this(result, null);
    }
    
    public MRZAnimationFinished(String result, String method) {
        super(NAME);
        addAttribute("result", result);
        if (method != null) {
            addAttribute(decode((byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                    -124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) View.getDefaultSize(0, 0),
                    MotionEvent.axisFromString("") - 810464756, -1822666136 - (android.os.Process.myTid() >> 22))
                    .intern(), method);
        }
    }

    /**
     * Builds a string from the tables: the first char comes from firstChar, each next one
     * adds the table entry (plus shift, xor xorKey) to the previous char, reading the table backwards.
     */
    private static String decode(byte xorKey, int length, short shift, int firstChar, int index) {
        if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();
        // count is the number of chars to emit. If count is -1 after lengthOffset is added, the
        // length is instead read from the table entry at the start index.
        int count = length + lengthOffset;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            count = byteTable != null
                    ? (byte) (byteTable[indexOffset + index] + lengthOffset)
                    : (short) (shortTable[indexOffset + index] + lengthOffset);
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // The loop starts at the last entry for this string and moves towards index, one entry
            // per char after the first. When the length came from the table, the extra 1 skips
            // over that length entry.
            int position = index + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int n = 1; n < count; n++) {
                short value = byteTable != null
                        ? (byte) (byteTable[position--] + shift)
                        : (short) (shortTable[position--] + shift);
                current = (char) (current + (value ^ xorKey));
                builder.append(current);
            }
        }
        return builder.toString();
    }
    
    public String getResult() { return getAttribute("result"); }
    
    public String getMethod() {
        byte xorKey = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        int length = -124 - (ViewConfiguration.getScrollBarSize() >> 8);
        short shift = (short) View.MeasureSpec.getMode(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String key = decode(xorKey, length, shift,
                -810464756 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1822666137);
        return getAttribute(key.intern());
    }
    
}
