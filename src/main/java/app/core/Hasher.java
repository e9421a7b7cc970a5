/*
 * Supplies shared digest helpers and the abstract contract that concrete hashers fill in.
 * digestText encodes text as UTF-8 and hands it to digestBytes, which runs MessageDigest for the
 * named algorithm. join concatenates byte arrays in order, and hashWithSalt passes data and salt
 * bytes to the subclass's hashAll. Each method first rejects null arguments through Kotlin's
 * Intrinsics, using a parameter name that decodeString builds from values computed from platform
 * calls. The static seedA and seedB are shared by all calls and are reassigned modulo 128 as the
 * methods run.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.MessageDigest;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/hashing/Hasher;", "", "", "sourceA", "sourceB", "join", "([B[B)[B", "", "text", "Lcom/brarerix/mobile/module/security/hashing/Hash;", "hash", "(Ljava/lang/String;)Lcom/brarerix/mobile/module/security/hashing/Hash;", "data", "([B)Lcom/brarerix/mobile/module/security/hashing/Hash;", "", "([[B)Lcom/brarerix/mobile/module/security/hashing/Hash;", "Lcom/brarerix/mobile/module/security/encryption/Salt;", "salt", "(Ljava/lang/String;Lcom/brarerix/mobile/module/security/encryption/Salt;)Lcom/brarerix/mobile/module/security/hashing/Hash;", "([BLcom/brarerix/mobile/module/security/encryption/Salt;)Lcom/brarerix/mobile/module/security/hashing/Hash;", "algorithm", "kotlin.jvm.PlatformType", "hash$Acme_Security_release", "(Ljava/lang/String;Ljava/lang/String;)[B", "(Ljava/lang/String;[B)[B", "join$Acme_Security_release", "([[B)[B", "<init>", "()V", "Lcom/brarerix/mobile/module/security/hashing/Sha256Hasher;", "Lcom/brarerix/mobile/module/security/hashing/Sha128Hasher;", "Acme-Security_release"}, d1 = "")
public abstract class Hasher {
    // decodeString adds this to its position argument to index the lookup tables.
    private static int baseOffset = -1495646810;
    // The static block sets this to an empty array, so decodeString returns at its first check.
    private static byte[] byteData;
    // counters stepped by the obfuscated control flow
    private static int seedA;
    private static int seedB;
    // decodeString reads this table only when byteData is null.
    private static short[] shortData;
    // decodeString adds this both to lengthBase and to a length read from a table.
    private static int shiftAmount;
    // decodeString adds this to startChar to form the first character.
    private static int xorMask = 1362682421;

    private Hasher() {
    }

    // The marker byte is ignored, and construction chains to the private no-argument constructor.
    public Hasher(byte marker) {
        this();
    }

    static {
        byteData = new byte[]{};
        shiftAmount = 60;
        seedA = 0;
        seedB = 1;
    }

    
    public static byte[] digestText(String algorithm, String input) {
        seedB = (seedA + 27) % 128;
        Intrinsics.checkParameterIsNotNull(algorithm, "algorithm");
        // Shifting right by 16 drops the low 16 bits, so any timeout below 65536 adds nothing and
        // the constant is left.
        byte byteArg = (byte) (-73 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int intArg = -61 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        short shortArg = (short) (-15 - (ViewConfiguration.getTapTimeout() >> 16));
        int intArg1 = TextUtils.indexOf("", '0', 0) - 1362682304;
        long sc = 1495646809;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The last argument is sc plus the sign of the thread time (-1, 0 or 1).
        Intrinsics.checkParameterIsNotNull(input, Hasher.decodeString(byteArg, intArg, shortArg, intArg1, (int) (sc + (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1))).intern());
        // Encoding explicitly as UTF-8 makes the digest independent of the platform's default
        // charset.
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        byte[] digest = Hasher.digestBytes(algorithm, bytes);
        seedA = (seedB + 31) % 128;
        return digest;
    }

    
    public static byte[] digestBytes(String algorithm, byte[] data) {
        try {
            seedA = (seedB + 37) % 128;
            Intrinsics.checkParameterIsNotNull(algorithm, "algorithm");
            byte byteArg = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 25);
            int intArg = -61 - Color.red(0);
            short shortArg = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 14);
            float complextofraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int base = -1362682321;
            // The comparison turns the float into its sign, -1, 0 or 1, which offsets the base.
            int intArg1 = base + (complextofraction > 0 ? 1 : (complextofraction == 0 ? 0 : -1));
            long ElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Intrinsics.checkParameterIsNotNull(data, Hasher.decodeString(byteArg, intArg, shortArg, intArg1, (int) (1495646817 + (ElapsedRealtimeNanos < 0 ? -1 : ElapsedRealtimeNanos == 0 ? 0 : 1))).intern());
            // Each call gets a fresh MessageDigest, so no digest state is shared between calls or
            // threads. An unknown algorithm name raises NoSuchAlgorithmException here.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data);
            seedA = (seedB + 67) % 128;
            return digest;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached. The return type only lets
            // the method compile, and callers see the original exception, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    
    public final Hash hashWithSalt(byte[] data, Salt salt) {
        seedB = (seedA + 43) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte byteArg = (byte) (-25 - (complexToFloat > 0 ? 1 : (complexToFloat == 0 ? 0 : -1)));
        int intArg = (ViewConfiguration.getJumpTapTimeout() >> 16) - 61;
        short shortArg = (short) (-15 - (byte) KeyEvent.getModifierMetaStateMask());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Intrinsics.checkParameterIsNotNull(data, Hasher.decodeString(byteArg, intArg, shortArg, (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) - 1362682322, 1495646818 - ExpandableListView.getPackedPositionGroup(0L)).intern());
        byte byteArg1 = (byte) (TextUtils.getOffsetAfter("", 0) - 88);
        int intArg1 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 61;
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        Intrinsics.checkParameterIsNotNull(salt, Hasher.decodeString(byteArg1, intArg1, (short) (-85 - (elapsedRealtime1 < 0 ? -1 : elapsedRealtime1 == 0 ? 0 : 1)), -1362682306 - (minVolume > 0 ? 1 : (minVolume == 0 ? 0 : -1)), 1495646814 - TextUtils.indexOf("", "", 0, 0)).intern());
        // Data and salt bytes are passed as two separate arrays, and the subclass decides how
        // hashAll combines them.
        Hash hashAll = hashAll(data, salt.bytes);
        int step = seedA + 29;
        seedB = step % 128;
        if (step % 2 != 0) {
            return hashAll;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return hashAll;
    }

    
    // Concatenates the arrays in input order, so {1,2} and {3} give {1,2,3}. An empty input throws
    // IllegalArgumentException.
    public static byte[] join(byte[][] sources) {
        byte byteArg = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 25);
        int intArg = -62 - (byte) KeyEvent.getModifierMetaStateMask();
        float complexToFloat = TypedValue.complexToFloat(0);
        Intrinsics.checkParameterIsNotNull(sources, Hasher.decodeString(byteArg, intArg, (short) ((complexToFloat > 0 ? 1 : (complexToFloat == 0 ? 0 : -1)) - 14), -1362682321 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1495646818 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        byte[] joined = null;
        for (byte[] source : sources) {
            if (joined != null) {
                // Each later array allocates a fresh array of the combined length and copies both
                // parts, so the cost grows with every element. A null element at this point throws
                // NullPointerException.
                byte[] combined = new byte[joined.length + source.length];
                System.arraycopy(joined, 0, combined, 0, joined.length);
                System.arraycopy(source, 0, combined, joined.length, source.length);
                seedB = (seedA + 33) % 128;
                joined = combined;
            } else {
                int previous = seedA;
                int step = previous + 99;
                seedB = step % 128;
                if (step % 2 != 0) {
                    // The first array is kept by reference without copying, so a single-element
                    // input returns that same array.
                    joined = source;
                } else {
                    throw new ArithmeticException("divide by zero");
                }
            }
        }
        // joined is still null only when sources is empty or holds only nulls.
        if (joined != null) {
            return joined;
        }
        throw new IllegalArgumentException("Unable to join byte arrays");
    }

    // Decodes an obfuscated string from the static lookup tables
    static String decodeString(byte mask, int lengthBase, short entryOffset, int startChar, int position) {
        if (byteData.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder stringBuilder = new StringBuilder();
        int extra = 1;
        // For example, a lengthBase of -61 plus 60 gives -1, which makes the length come from a
        // table entry instead.
        int length = lengthBase + Hasher.shiftAmount;
        boolean lengthFromTable = length == -1;
        int branch;
        if (lengthFromTable) {
            branch = 38;
        } else {
            seedB = (seedA + 23) % 128;
            branch = 5;
        }
        if (branch != 5) {
            seedA = (seedB + 85) % 128;
            if (Hasher.byteData != null) {
                branch = 56;
            } else {
                branch = 29;
            }
            if (branch != 56) {
                try {
                    // When byteData is null, the length comes from shortData at baseOffset +
                    // position.
                    length = (short) (Hasher.shiftAmount + Hasher.shortData[Hasher.baseOffset + position]);
                } catch (Exception exception) {
                    throw exception;
                }
            } else {
                length = (byte) (Hasher.shiftAmount + Hasher.byteData[Hasher.baseOffset + position]);
                seedA = (seedB + 69) % 128;
            }
        }
        // A length of zero or below skips the loop and yields an empty string.
        int sign = length > 0 ? 51 : 99;
        if (sign != 99) {
            int end = position + length;
            // The cursor starts past the range's end. extra stays 1 only when the length came from
            // a table, and each read decrements the cursor first, so entries are consumed
            // backwards.
            int index = (end - 2) + Hasher.baseOffset;
            if (lengthFromTable) {
                branch = 78;
            } else {
                branch = 12;
            }
            if (branch != 78) {
                extra = 0;
            } else {
                seedA = (seedB + 21) % 128;
                seedB = (seedA + 41) % 128;
            }
            int next = (index + extra) + 1;
            char first = (char) (Hasher.xorMask + startChar);
            stringBuilder.append(first);
            int cursor = next;
            char previous = first;
            // The loop reads length - 1 entries, since the first character comes from startChar.
            for (int count = 1; count < length; count++) {
                seedA = (seedB + 93) % 128;
                int entry;
                if (Hasher.byteData != null) {
                    byte[] bytes = Hasher.byteData;
                    cursor--;
                    entry = bytes[cursor];
                    entry = (byte) (entryOffset + entry);
                } else {
                    short[] shorts = Hasher.shortData;
                    cursor--;
                    entry = shorts[cursor];
                    entry = (short) (entryOffset + entry);
                }
                // Each character is the masked entry plus the previous character, so every output
                // character depends on all the ones before it.
                char current = (char) ((entry ^ mask) + previous);
                stringBuilder.append(current);
                previous = current;
            }
        }
        return stringBuilder.toString();
    }

    // Subclasses combine any number of byte arrays into one Hash.
    public abstract Hash hashAll(byte[]... data);

    public abstract Hash hashData(byte[] data);

    public abstract Hash hashText(String text);

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast, so the original throwable propagates unchanged even
        // though it is undeclared.
        throw (T) thrown;
    }
}
