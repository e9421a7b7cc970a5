/*
 * Encrypts and decrypts byte arrays by passing a single 32-byte key, built once in the
 * constructor, to PayloadDecryptor's encrypt and decrypt. The key is wrapped as SecureData and
 * kept for the object's whole life, and clear leaves it untouched. decodeString assembles a string
 * from the static tables, and encrypt uses that string as the parameter name in its null check.
 * The static counters flowIndex and flowSeed are shared by every instance and are stepped modulo
 * 128 on each call.
 */
package app.core;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link StorageCryptor} implementation that encrypts with a fixed all-zero key.
 */
public final class ObfuscatedCryptor implements StorageCryptor {

    // Tables and offsets used by decodeString to decode embedded strings.
    private static int lengthBias = 54;
    private static int tableOffset = 1873675542;
    private static int charBase = -746628236;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    // Control-flow state.
    private static int flowIndex = 0;
    private static int flowSeed = 1;

    /**
     * Every encrypt and decrypt call uses this key. It is set only in the constructor and is never
     * replaced afterwards.
     */
    private final SecureData key;

    public ObfuscatedCryptor() {
        // The array is filled across its full 32-byte length before toSecureData wraps it.
        byte[] bytes = new byte[32];
        Intrinsics.checkNotNullParameter(bytes, "");
        Arrays.fill(bytes, 0, 32, (byte) 0);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        key = SecureDataKt.toSecureData(bytes);
    }

    /**
     * Each character after the first adds the next table entry to the previous character, after
     * adding addend and XORing with xorKey. The table is read backward from cursor. For example,
     * encrypt passes a lengthSeed of Color.green(0) - 50 = -50, and the bias of 54 makes that a
     * 4-character result.
     */
    private static String decodeString(byte xorKey, int lengthSeed, short addend, int firstChar, int position) {
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + lengthBias;
        boolean fromTable = length == -1;
        // A seed of -1 means the length is read from the tables.
        if (fromTable) {
            if (byteTable != null) {
                flowSeed = (flowIndex + 73) % 128;
                length = (byte) (byteTable[tableOffset + position] + lengthBias);
            } else {
                length = (short) (shortTable[tableOffset + position] + lengthBias);
            }
        }

        // A length of zero or less reads no table entries and returns an empty builder.
        if (length > 0) {
            int next = flowSeed + 107;
            flowIndex = next % 128;
            int cursor;
            if (next % 2 != 0) {
                cursor = ((position >>> length) - 5) * tableOffset;
            } else {
                cursor = position + length - 2 + tableOffset;
            }
            if (fromTable) {
                cursor++;
            }

            char c = (char) (firstChar + charBase);
            sb.append(c);
            for (int j = 1; j < length; j++) {
                if (byteTable != null) {
                    c = (char) (c + ((byte) (byteTable[cursor--] + addend) ^ xorKey));
                } else {
                    c = (char) (c + ((short) (shortTable[cursor--] + addend) ^ xorKey));
                    flowSeed = (flowIndex + 81) % 128;
                }
                sb.append(c);
            }
        }

        return sb.toString();
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        flowSeed = (flowIndex + 11) % 128;
        byte xorKey = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        int lengthSeed = Color.green(0) - 50;
        short addend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int firstChar = 746628336 - (Process.myTid() >> 22);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The thread time is compared with -1, which gives -1, 0 or 1. For any positive thread
        // time the position is -1873675542, and adding tableOffset (1873675542) to it gives index
        // 0.
        Intrinsics.checkNotNullParameter(data, decodeString(xorKey, lengthSeed, addend, firstChar,
                -1873675541 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern());
        CryptoOps.Decryptors.PayloadDecryptor payloadDecryptor = CryptoOps.Decryptors.PayloadDecryptor.INSTANCE;
        // The result comes back from PayloadDecryptor unchanged. Nothing is added to the returned
        // bytes.
        byte[] result = CryptoOps.Decryptors.PayloadDecryptor.encrypt(key, data);
        flowIndex = (flowSeed + 23) % 128;
        return result;
    }

    @Override
    public final void clear() {
        // Only the counter changes here. Because the key stays the same, data encrypted before
        // clear still decrypts afterwards.
        flowIndex = (flowSeed + 37) % 128;
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        int next = flowSeed + 89;
        flowIndex = next % 128;
        // Null input is rejected with the name "encryptedData" before any decryption work is done.
        Intrinsics.checkNotNullParameter(data, "encryptedData");
        CryptoOps.Decryptors.PayloadDecryptor payloadDecryptor = CryptoOps.Decryptors.PayloadDecryptor.INSTANCE;
        byte[] result = CryptoOps.Decryptors.PayloadDecryptor.decrypt(key, data);
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }
}
