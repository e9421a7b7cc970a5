/*
 * Builds a ReadIDEvent named nfc_verification_process_finished that stores a result attribute and
 * a second attribute under a key produced by the private decode routine from view and process
 * settings. getResult and getMethod read these attributes back, and getMethod derives its key the
 * same way the constructor does. The static counters primaryCounter and secondaryCounter are
 * shared by all instances and by decode, are advanced modulo 128 on each call, and their parity
 * picks the branch a method takes.
 */
package com.pelmelin.core.events;

import android.graphics.Color;
import android.os.Process;
import android.view.ViewConfiguration;

import app.core.ApiMarker;
import app.core.CharShuffle;

@ApiMarker
public class NFCVerificationProcessFinished extends ReadIDEvent {

    private static long longKey = 0L;
    private static int primaryCounter = 1;
    private static char charKey = '\u665b';
    private static int intKey;
    private static int secondaryCounter;

    public static final String NAME = "nfc_verification_process_finished";

    /**
     * Reads the attribute under the decoded key; the parity of secondaryCounter + 11 picks how
     * keyChar is formed, e.g. secondaryCounter 0 gives 11, which is odd, so the second branch
     * runs.
     */
    public String getMethod() {
        int i = secondaryCounter + 11;
        primaryCounter = i % 128;
        String key;
        if (i % 2 == 0) {
            int red = Color.red(1);
            // The pressed-state duration modulo 68, times 46225, is narrowed to 16 bits by the
            // char cast.
            char pressedStateDuration = (char) (ViewConfiguration.getPressedStateDuration() % 68 * 46225);
            key = decode(red, new char[]{}, pressedStateDuration, new char[]{}, new char[]{});
        } else {
            int red2 = Color.red(0);
            // Shifting the duration right by 16 leaves 0 for any value below 65536, so keyChar is
            // then 46225.
            char pressedStateDuration2 = (char) (46225 - (ViewConfiguration.getPressedStateDuration() >> 16));
            key = decode(red2, new char[]{}, pressedStateDuration2, new char[]{}, new char[]{});
        }
        String attribute = getAttribute(key.intern());
        int i3 = secondaryCounter + 115;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return attribute;
        }
        throw new NullPointerException();
    }

    /**
     * Stores result under the literal key, then attributeValue under the decoded key; for a thread
     * priority p in Android's range -20..19, (p + 20) >> 6 is 0, so keyChar is 46225.
     */
    public NFCVerificationProcessFinished(String result, String attributeValue) {
        super(NAME);
        addAttribute("result", result);
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        char keyChar = (char) ((Process.getThreadPriority(0) + 20 >> 6) + 46225);
        addAttribute(decode(maximumFlingVelocity >> 16, new char[]{}, keyChar, new char[]{}, new char[]{}).intern(), attributeValue);
    }

    /**
     * Reads the value the constructor stored under result, advancing secondaryCounter from
     * primaryCounter + 117.
     */
    public String getResult() {
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            String attribute = getAttribute("result");
            primaryCounter = (secondaryCounter + 23) % 128;
            return attribute;
        }
        getAttribute("result");
        throw new NullPointerException();
    }

    /** Decodes an obfuscated attribute key. */
    private static String decode(int offset, char[] keySeed, char keyChar, char[] stateSeed, char[] encoded) {
        // Returns at once on an empty keySeed, before any array index below is touched.
        if (keySeed.length == 0) return ""; // the decompiled source keeps no encoded data
        secondaryCounter = (primaryCounter + 117) % 128;
        // Clones keep the caller's seed arrays unchanged while the key state is mutated.
        char[] cArr3 = (char[]) keySeed.clone();
        char[] cArr4 = (char[]) stateSeed.clone();
        // Needs at least one keySeed element here and three stateSeed elements on the next line.
        cArr3[0] = (char) (keyChar ^ cArr3[0]);
        cArr4[2] = (char) (cArr4[2] + ((char) offset));
        int length = encoded.length;
        char[] cArr5 = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            primaryCounter = (secondaryCounter + 59) % 128;
            CharShuffle.shuffleStep(cArr3, cArr4, i2);
            // Each position first advances the key state, then XORs the encoded char with key slot
            // (i2 + 3) % 4 and the static keys, e.g. i2 0 uses slot 3, so keySeed needs four
            // elements.
            cArr5[i2] = (char) (encoded[i2] ^ cArr3[(i2 + 3) % 4] ^ longKey ^ intKey ^ charKey);
        }
        return new String(cArr5);
    }
}
