/*
 * Provides a singleton HMAC calculator whose results are wrapped in Sha128Hash. Both calculate
 * overloads check their arguments, get the algorithm name from decodeString, delegate to
 * MacCalculator, and then step the shared static cursor and counter modulo 128. decodeString runs
 * its chars through BitPermutation.permuteChars with the static key, then unmixes each char after
 * the first four.
 */
package app.core;

import android.os.Process;
import android.os.SystemClock;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/hashing/Sha128MacCalculator;", "Lcom/brarerix/mobile/module/security/hashing/HmacCalculator;", "", "input", "", "key", "Lcom/brarerix/mobile/module/security/hashing/Sha128Hash;", "calculate", "(Ljava/lang/String;[B)Lcom/brarerix/mobile/module/security/hashing/Sha128Hash;", "([B[B)Lcom/brarerix/mobile/module/security/hashing/Sha128Hash;", "ALGORITHM", "Ljava/lang/String;", "<init>", "()V", "Acme-Security_release"}, d1 = "")
public final class Sha128MacCalculator extends HmacCalculator {
    private static int counter;
    private static long key;
    // INSTANCE is built before cursor is assigned 1, because static initialisers run in textual
    // order.
    public static final Sha128MacCalculator INSTANCE = new Sha128MacCalculator();
    private static int cursor = 1;

    private Sha128MacCalculator() {
        super((byte) 0);
    }

    static {
        // key must be set before any decodeString call, since both the permutation and the
        // unmixing read it.
        initKey();
        // cursor is 1 here, so step is 38 and counter becomes 38. The step is even, so the throw
        // is skipped.
        int step = cursor + 37;
        counter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    static void initKey() {
        key = 7115516096013219080L;
    }

    // Decodes an obfuscated string using the static key
    private static String decodeString(char[] chars, int offset) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        int step = counter + 25;
        cursor = step % 128;
        char[] decoded;
        int index;
        // Both branches permute the same way, and the parity only decides whether unmixing starts
        // at index 5 or index 4.
        if (step % 2 == 0) {
            decoded = BitPermutation.permuteChars(key, chars, offset);
            index = 5;
        } else {
            try {
                decoded = BitPermutation.permuteChars(key, chars, offset);
                index = 4;
            } catch (Exception exception) {
                throw exception;
            }
        }
        while (index < decoded.length) {
            counter = (cursor + 31) % 128;
            // One of the first four decoded chars serves as a repeating mask, chosen by index
            // modulo 4.
            long mixed = decoded[index] ^ decoded[index % 4];
            long position = index - 4;
            // The XOR with (index - 4) * key is truncated to a char, keeping the low 16 bits.
            decoded[index] = (char) (position * key ^ mixed);
            index++;
        }
        // The first four chars are dropped, so the decoded array needs at least four chars or
        // String throws.
        return new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public final Hash calculate(String input, byte[] key) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(key, "key");
        int myPid = Process.myPid();
        // Shifting the pid right by 22 gives 0 for any pid below 4194304.
        Hash sha128Hash = new Sha128Hash(MacCalculator.calculateText(Sha128MacCalculator.decodeString(new char[0], myPid >> 22).intern(), input, key));
        cursor = (counter + 55) % 128;
        return sha128Hash;
    }

    @Override
    public final Hash calculate(byte[] input, byte[] key) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(key, "key");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The offset is the sign of elapsedRealtimeNanos minus 1, so it is 0 when the clock is
        // positive.
        Hash sha128Hash = new Sha128Hash(MacCalculator.calculate(Sha128MacCalculator.decodeString(new char[0], (elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1) - 1).intern(), input, key));
        int step = cursor + 3;
        counter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            return sha128Hash;
        }
        return sha128Hash;
    }
}
