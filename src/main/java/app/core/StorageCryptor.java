/*
 * StorageCryptor encrypts and decrypts byte arrays and clears its key material. Companion picks
 * the implementation once per context. It first reads a key type already saved in the shared
 * preferences. Without one, it tries to generate a hardware key and records that choice. If
 * hardware fails, it builds a preferences-backed key instead: 32 random bytes combined with the
 * stored key and saved. Counters cursor and guard change on every call, and their parity decides
 * which branch a method takes.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public interface StorageCryptor {

    Companion COMPANION = Companion.INSTANCE;

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] encryptedData);

    void clear();

    final class Companion {

        static final Companion INSTANCE;

        /**
         * xorLong, xorInt and xorChar are XORed into every char that decodeString outputs;
         * initKeys sets them.
         */
        private static long xorLong;

        private static int xorInt;

        private static char xorChar;

        // Counters driving the opaque control-flow checks.
        private static int cursor = 0;
        private static int guard = 1;

        static {
            initKeys();
            INSTANCE = new Companion();
            guard = (cursor + 119) % 128;
        }

        private Companion() {
        }

        /**
         * Preferences hold both the key type and the preferences-backed key, and every cryptor
         * choice reads from them.
         */
        public static SharedPreferences getSharedPreferences(Context context) {
            cursor = (guard + 123) % 128;
            Intrinsics.checkNotNullParameter(context, "context");
            boolean passed = false;
            int deadChar = KeyEvent.getDeadChar(0, 0);
            String intern = decodeString(deadChar, new char[]{}, (char) (11866 - View.MeasureSpec.getMode(0)), new char[]{}, new char[]{}).intern();
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences(intern, 0);
            int i = cursor + 37;
            guard = i % 128;
            // Returns only when cursor + 37 is odd; an even sum throws instead.
            if (i % 2 != 0) {
                passed = true;
            }
            if (passed) {
                return sharedPreferences;
            }
            throw new NullPointerException();
        }

        public static StorageCryptor getStorageCryptor(Companion companion, Context context) {
            cursor = (guard + 69) % 128;
            // Passes tryHardware as true; the stored key type still wins if one exists.
            StorageCryptor createCryptor = companion.createCryptor(context, true);
            int i = guard + 49;
            cursor = i % 128;
            // An odd guard + 49 throws, so only even sums return the cryptor.
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
            return createCryptor;
        }

        // Decodes an obfuscated string with a key stream advanced once per character.
        public static String decodeString(int offset, char[] key, char mask, char[] counter, char[] data) {
            // Works on copies, so the caller's key and counter arrays are left unchanged.
            char[] keyState = (char[]) key.clone();
            char[] counterState = (char[]) counter.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            counterState[2] = (char) (counterState[2] + (char) offset);
            int length = data.length;
            char[] result = new char[length];
            guard = (cursor + 37) % 128;
            for (int index = 0; index < length; index++) {
                cursor = (guard + 67) % 128;
                KeyStream.advance(keyState, counterState, index);
                // The key char used trails by one position: index 0 reads keyState[3], index 1
                // reads keyState[0].
                long mixed = data[index] ^ keyState[(index + 3) % 4];
                // With xorLong and xorInt at 0, only xorChar (14168) changes the value here.
                result[index] = (char) (mixed ^ xorLong ^ xorInt ^ xorChar);
                guard = (cursor + 111) % 128;
            }
            return new String(result);
        }

        /**
         * Called from the static block before INSTANCE is built, so the XOR constants are set
         * before any decodeString call.
         */
        static void initKeys() {
            xorLong = 0L;
            xorInt = 0;
            xorChar = (char) 14168;
        }

        private StorageCryptor createCryptor(Context context, boolean tryHardware) {
            guard = (cursor + 111) % 128;
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
            // Reuse the key type stored earlier, if any.
            String string = sharedPreferences.getString("", null);
            if (string != null) {
                cursor = (guard + 91) % 128;
                // The hash picks a candidate, and equals rules out a different string with the
                // same hash.
                int hashCode = string.hashCode();
                if (hashCode == -1380059447) {
                    if (string.equals("")) {
                        return new HardwareStorageCryptor();
                    }
                } else if (hashCode == 2071878551) {
                    int i = cursor + 1;
                    guard = i % 128;
                    if (i % 2 == 0) {
                        string.equals("");
                        throw new ArithmeticException("divide by zero");
                    }
                    if (string.equals("")) {
                        return new SharedPrefsCryptor(sharedPreferences);
                    }
                }
            }
            try {
                StorageCryptor hardwareStorageCryptor = new HardwareStorageCryptor();
                // Key generation throws CryptoException2 when no hardware key can be made; that
                // sends control to the fallback.
                HardwareStorageCryptor.generateKey();
                // The hardware type is saved only after generateKey succeeds, so a failed attempt
                // is never remembered as hardware; commit writes synchronously.
                sharedPreferences.edit().putString("", "").commit();
                return hardwareStorageCryptor;
            } catch (CryptoException2 hardwareUnavailable) {
                // Fall back to a key kept in the shared preferences.
                StorageCryptor sharedPrefsCryptor = new SharedPrefsCryptor(sharedPreferences);
                Random secureRandom = new SecureRandom();
                byte[] randomBytes = new byte[32];
                secureRandom.nextBytes(randomBytes);
                SecureData secureData = SecureDataKt.toSecureData(randomBytes);
                Intrinsics.checkNotNullParameter(secureData, "key");
                // The fresh random key is combined with the key the cryptor loads or creates, and
                // only the combined result is saved.
                SecureData storageKey = ((SharedPrefsCryptor) sharedPrefsCryptor).loadOrGenerateKey();
                SecureData combined = storageKey.combine(secureData);
                SharedPreferences.Editor editor = ((SharedPrefsCryptor) sharedPrefsCryptor).prefs.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                SecureDataKt.putSecureData(editor, "", combined).commit();
                // The intermediate keys and the raw random bytes are wiped once the combined key
                // is stored.
                storageKey.wipe();
                combined.wipe();
                Intrinsics.checkNotNullParameter(randomBytes, "$this$clean");
                Intrinsics.checkNotNullParameter(randomBytes, "");
                Arrays.fill(randomBytes, (byte) 0);
                sharedPreferences.edit().putString("", "").commit();
                return sharedPrefsCryptor;
            }
        }
    }
}
