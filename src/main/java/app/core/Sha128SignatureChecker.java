/*
 * Verifies a signature over a data buffer with a public key through one shared instance, INSTANCE.
 * check null-checks its three arguments, builds a string with decode and passes it, with
 * signature, data and key, to the static SignatureChecker.check, returning that result. decode
 * reads byteTable backwards, which is why the static initializer calls initTables before INSTANCE
 * is created. The static counters branchState and branchToggle are shared across methods.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.security.PublicKey;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/signing/Sha128SignatureChecker;",
        "Lcom/brarerix/mobile/module/security/signing/SignatureChecker;", "", "signature", "data",
        "Ljava/security/PublicKey;", "key", "", "check", "([B[BLjava/security/PublicKey;)Z", "", "ALGORITHM",
        "Ljava/lang/String;", "<init>", "()V", "Example-Security_release"}, d1 = "")
public final class Sha128SignatureChecker extends SignatureChecker {

    // Added to firstChar to form the first decoded character; the sum is cast to char, so it wraps
    // modulo 65536.
    private static int charBase = 0;
    public static final Sha128SignatureChecker INSTANCE;
    // Added to lengthSeed and set to 32 in initTables, so a seed of -33 yields -1, the signal to
    // read the length from the table.
    private static int lengthOffset = 0;
    // Negative base added to every caller offset: 400607127 + (-400607118) = 9 selects entry 9 of
    // the table.
    private static int tableOffset = 0;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int branchToggle = 1;
    private static int branchState;

    static {
        // Must run before INSTANCE is created, so that the tables and offsets exist before any
        // check call can reach decode.
        initTables();
        INSTANCE = new Sha128SignatureChecker();
        branchToggle = (branchState + 3) % 128;
    }

    // Private, so the INSTANCE created in the static block is the only instance.
    private Sha128SignatureChecker() {
        super((byte) 0);
    }

    static void initTables() {
        tableOffset = -400607118;
        lengthOffset = 32;
        charBase = 867537712;
        byteTable = new byte[]{};
    }

    // Rebuilds an obfuscated string from the lookup tables, walking them backwards.
    private static String decode(byte xorKey, int lengthSeed, short step, int firstChar, int offset) {
        if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + lengthOffset;
        // A computed length of -1 means the real length is the table entry at tableOffset + offset
        // plus lengthOffset, cast to byte so that the sum wraps within -128..127.
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            branchState = (branchToggle + 105) % 128;
            int toggle = branchState + 103;
            branchToggle = toggle % 128;
            if (toggle % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + offset] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + offset] + lengthOffset);
            }
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            int extra = 0;
            if (lengthFromTable) {
                int toggle = branchState + 27;
                branchToggle = toggle % 128;
                if (toggle % 2 != 0) {
                    extra = 1;
                }
            }
            // The walk starts at offset + length - 2 + tableOffset (+ extra) and steps down once
            // per character after the first. It reads length - 1 entries and ends at offset +
            // tableOffset + extra; with extra 1, that is the entry just after the stored length.
            int index = offset + length - 2 + tableOffset + extra;
            char current = (char) (firstChar + charBase);
            builder.append(current);
            for (int position = 1; position < length; position++) {
                int toggle = branchState + 43;
                branchToggle = toggle % 128;
                if (toggle % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[index--] + step);
                } else {
                    value = (short) (shortTable[index--] + step);
                }
                // Each character is the previous one plus (entry + step) XOR xorKey, so any change
                // carries forward: with a first char of 65, entry 2, step 7 and xorKey 0, the next
                // char is 74.
                current = (char) (current + (value ^ xorKey));
                builder.append(current);
                branchState = (branchToggle + 79) % 128;
            }
        }
        return builder.toString();
    }

    @Override
    public final boolean check(byte[] data, byte[] signature, PublicKey key) {
        branchState = (branchToggle + 45) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float length = PointF.length(0.0F, 0.0F);
        byte xorKey = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int lengthSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 33;
        short step = (short) (7 - TextUtils.lastIndexOf("", '0'));
        long uptimeMillis = SystemClock.uptimeMillis();
        // The checks run in the order data, signature, key; the first null found makes
        // checkNotNullParameter throw, and nothing is verified.
        Intrinsics.checkNotNullParameter(data,
                decode(xorKey, lengthSeed, step, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 867537598,
                        400607117 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        byte xorKey1 = (byte) Drawable.resolveOpacity(0, 0);
        int lengthSeed1 = -33 - KeyEvent.keyCodeFromString("");
        short step1 = (short) (10 - TextUtils.lastIndexOf("", '0', 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Intrinsics.checkNotNullParameter(signature,
                decode(xorKey1, lengthSeed1, step1,
                        -867537611 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        400607127 - Color.argb(0, 0, 0, 0)).intern());
        Intrinsics.checkNotNullParameter(key, "key");
        byte xorKey2 = (byte) Color.blue(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int lengthSeed2 = -32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short step2 = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 69);
        int firstChar2 = -867537629 - Color.red(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        // SignatureChecker.check takes the signature before the data, the reverse of this method's
        // parameter order.
        boolean verify = SignatureChecker.check(decode(xorKey2, lengthSeed2, step2, firstChar2,
                400607131 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), signature, data, key);
        int toggle = branchState + 27;
        branchToggle = toggle % 128;
        if (toggle % 2 == 0) {
            int nullLength = ((Object[]) null).length;
            return verify;
        }
        return verify;
    }
}
