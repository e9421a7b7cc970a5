/*
 * Encrypts and decrypts byte arrays with a key that is built lazily from values kept in the
 * supplied SharedPreferences. On first use, getKeyMaterial calls loadOrGenerateKey, which reads a
 * stored 16-byte random part or creates and commits a new one, then combines it with a value
 * decoded from an embedded Base64 string. That result is then combined with a second stored value,
 * and both parts are wiped so that only the combined copy remains. The combined key is cached in
 * keyMaterial until clear erases the preferences and drops the cache.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.security.SecureRandom;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link StorageCryptor} implementation that uses {@link SharedPreferences} to store the key.
 */
public final class SharedPrefsCryptor implements StorageCryptor {
    public static final Companion Companion;

    // Key used by decodeString to decode embedded strings.
    private static long stringKey = 0L;

    // Control-flow state; flowSeed stays odd and flowIndex even, so the guarded failure branches are never taken.
    private static int flowIndex = 0;
    private static int flowSeed = 1;

    /**
     * Both stored key parts live here. clear commits edit().clear(), which removes every entry in
     * this SharedPreferences, not only the key entries.
     */
    final SharedPreferences prefs;
    /**
     * This field stays null until the first encrypt or decrypt, and becomes null again after
     * clear.
     */
    private SecureData keyMaterial;

    static {
        // This call must come first because decodeString XORs every character with stringKey.
        initStringKey();
        Companion = new Companion((byte) 0);
        int next = flowSeed + 107;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Constructor taking a {@link SharedPreferences} instance.
     * @param sharedPreferences A {@link SharedPreferences} instance.
     */
    public SharedPrefsCryptor(final SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        prefs = sharedPreferences;
    }

    /**
     * If either stored part is missing, loadKey throws CryptoException2 and neither the cache nor
     * the preferences change.
     */
    private SecureData getKeyMaterial() {
        flowIndex = (flowSeed + 59) % 128;
        if (keyMaterial == null) {
            SecureData first = loadOrGenerateKey();
            SecureData second = loadKey("");
            SecureData combined = second.combine(first);
            // Once combine returns, the input parts are wiped, so the cached combination is the
            // only live copy.
            first.wipe();
            second.wipe();
            keyMaterial = combined;
            flowIndex = (flowSeed + 19) % 128;
        }
        SecureData material = keyMaterial;
        if (material != null) {
            return material;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    /**
     * The stored string is Base64-decoded and wrapped as SecureData. If no entry exists,
     * CryptoException2 is thrown and its message includes the key.
     */
    private SecureData loadKey(String key) {
        int next = flowIndex + 107;
        flowSeed = next % 128;
        Base64Helper base64Helper = Base64Helper.INSTANCE;
        String stored = this.prefs.getString(key, null);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (stored == null) {
            throw new CryptoException2("Could not find " + key + " value");
        }
        Intrinsics.checkNotNullExpressionValue(stored, "sharedPreferences.getStr\u2026uld not find $key value\")");
        SecureData secureData = SecureDataKt.toSecureData(Base64Helper.decode(stored));
        int after = flowIndex + 119;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return secureData;
    }

    /**
     * Java precedence binds * and + before ^. For index 2 and key 3 the odd branch computes
     * encoded[2] ^ 6 ^ stringKey, and the char cast keeps the low 16 bits.
     */
    private static String decodeString(char[] encoded, int key) {
        char[] decoded = new char[encoded.length];
        int index = 0;
        flowIndex = (flowSeed + 87) % 128;
        while (index < encoded.length) {
            int next = flowIndex + 41;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                decoded[index] = (char) (encoded[index] ^ index + key ^ stringKey);
                index += 84;
            } else {
                decoded[index] = (char) (encoded[index] ^ index * key ^ stringKey);
                index++;
            }
        }
        return new String(decoded);
    }

    /**
     * This XOR constant is set during static initialization, before any instance exists.
     */
    static void initStringKey() {
        stringKey = 120036675775099153L;
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        int next = flowIndex + 17;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int indexOf = TextUtils.indexOf("", "", 0, 1);
            Intrinsics.checkNotNullParameter(data, decodeString(new char[]{}, 25418 >>> indexOf).intern());
        } else {
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            Intrinsics.checkNotNullParameter(data, decodeString(new char[]{}, 31081 - indexOf).intern());
        }
        CryptoOps.Decryptors.PayloadDecryptor payloadDecryptor = CryptoOps.Decryptors.PayloadDecryptor.INSTANCE;
        // A first call may generate the random part and commit it to prefs before encrypting.
        return CryptoOps.Decryptors.PayloadDecryptor.encrypt(getKeyMaterial(), data);
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public final void clear() {
        int next = flowSeed + 81;
        flowIndex = next % 128;
        // commit writes synchronously, so the entries are gone before the cache is dropped. The
        // next use then needs the second stored value again, otherwise loadKey throws.
        this.prefs.edit().clear().commit();
        keyMaterial = null;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        flowIndex = (flowSeed + 115) % 128;
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        int next = flowSeed + 117;
        flowIndex = next % 128;
        Intrinsics.checkNotNullParameter(data, "encryptedData");
        CryptoOps.Decryptors.PayloadDecryptor payloadDecryptor = CryptoOps.Decryptors.PayloadDecryptor.INSTANCE;
        // This uses the same cached key as encrypt. After clear, the random part is regenerated,
        // so data encrypted earlier no longer matches the new key.
        byte[] result = CryptoOps.Decryptors.PayloadDecryptor.decrypt(getKeyMaterial(), data);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = flowSeed + 3;
        flowIndex = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The return value is the stored or newly generated part combined with the embedded Base64
     * constant. It is not the raw stored part.
     */
    public final SecureData loadOrGenerateKey() {
        flowSeed = (flowIndex + 105) % 128;
        SharedPreferences preferences = this.prefs;
        int tapTimeout = ViewConfiguration.getTapTimeout();
        SecureData newKey;
        if (!preferences.contains(decodeString(new char[]{}, (tapTimeout >> 16) + 27997).intern())) {
            // The new part is 16 bytes from SecureRandom and is stored through putSecureData.
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            newKey = SecureDataKt.toSecureData(random);
            int myPid = Process.myPid();
            String prefKey = decodeString(new char[]{}, (myPid >> 22) + 27997).intern();
            SharedPreferences.Editor edit = this.prefs.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            // commit persists the new part before it is used, so later loads read back the same
            // bytes.
            SecureDataKt.putSecureData(edit, prefKey, newKey).commit();
        } else {
            int next = flowIndex + 49;
            flowSeed = next % 128;
            String prefKey;
            if (next % 2 != 0) {
                int alpha = Color.alpha(0);
                prefKey = decodeString(new char[]{}, alpha + 27997);
            } else {
                int alpha = Color.alpha(0);
                prefKey = decodeString(new char[]{}, alpha * 31314);
            }
            newKey = loadKey(prefKey.intern());
        }
        Base64Helper base64Helper = Base64Helper.INSTANCE;
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        return newKey.combine(SecureDataKt.toSecureData(
                Base64Helper.decode(decodeString(new char[]{}, 17981 - (minimumFlingVelocity >> 16)).intern())));
    }

    /**
     * The companion holds no state. The byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
