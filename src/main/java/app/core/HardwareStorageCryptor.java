/*
 * Encrypts and decrypts byte arrays with AES in GCM mode under one secret key held in a platform
 * key store under a fixed alias. generateKey creates that key, getStorageKey loads it on first use
 * and caches it in storageKey, and encrypt and decrypt both take the key from that cache. encrypt
 * returns the cipher's IV followed by the ciphertext and tag, and decrypt splits that same layout
 * apart, so the two must change together. clear deletes the stored entry and empties the cache,
 * and any key store or cipher failure surfaces as CryptoException2.
 */
package app.core;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;

public final class HardwareStorageCryptor implements StorageCryptor {

    /**
     * Shared by generateKey, getStorageKey and clear; changing it leaves keys made under the old
     * alias out of reach, so earlier output cannot be decrypted.
     */
    private static final String STORAGE_KEY_ALIAS = "securelocalstoragekey";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt takes exactly this many leading bytes as the IV, so it must match the IV length
     * encrypt prepends.
     */
    private static final int IV_LEN_BYTES = 12;
    /**
     * A 128-bit tag is 16 bytes appended by doFinal, so valid input to decrypt is at least 12 + 16
     * = 28 bytes, and longer by exactly the plaintext length.
     */
    private static final int AUTH_TAG_LEN_BITS = 128;

    // Control-flow counters; every method steps them by an odd amount
    private static int flowCounter = 0;
    private static int flowIndex = 1;

    // Key mixed into every character by decodeString
    private static long xorKey = 0L;

    public static final Companion Companion;

    /**
     * Null until the first getStorageKey call and again after clear, which forces the next use to
     * reload from the key store.
     */
    private Key storageKey;

    static {
        // Runs before anything else in the class so xorKey is set before any decodeString call
        // made by later members.
        initXorKey();
        Companion = new Companion((byte) 0);
        flowIndex = (flowCounter + 107) % 128;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Creates the AES key under STORAGE_KEY_ALIAS and checks it with CryptoOps.KeyValidator; key
     * store and generator errors are rethrown as CryptoException2.
     */
    public static void generateKey() {
        int step = flowCounter + 69;
        flowIndex = step % 128;
        int variant;
        if (step % 2 == 0) {
            variant = 0;
        } else {
            variant = 1;
        }
        // KeyGenParameterSpec needs API level 23; when this check fails no key is made and the
        // method throws at its end.
        if (variant != 1 ? Build.VERSION.SDK_INT >= 40 : Build.VERSION.SDK_INT >= 23) {
            try {
                int tapTimeout = ViewConfiguration.getTapTimeout();
                KeyStore.getInstance(decodeString(new char[]{}, (17657 - (tapTimeout >> 16))).intern()).load(null);
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", decodeString(new char[]{}, (17656 - packedPositionChild)).intern());
                // Purposes 1 | 2 allow both encryption and decryption, and the GCM block mode with
                // no padding must match TRANSFORMATION or Cipher.init rejects the key later.
                KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(STORAGE_KEY_ALIAS, 1 | 2).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build();
                keyGenerator.init(build);
                SecretKey generateKey = keyGenerator.generateKey();
                CryptoOps.KeyValidator keyValidator = CryptoOps.KeyValidator.instance;
                // A key the validator rejects is reported as an error rather than kept silently.
                if (!CryptoOps.KeyValidator.isValid(generateKey)) {
                    throw new CryptoException2(decodeString(new char[]{}, (TextUtils.getTrimmedLength("") + 22691)).intern());
                }
            } catch (KeyStoreException e) {
                throw new CryptoException2(e);
            } catch (IOException e2) {
                throw new CryptoException2(e2);
            } catch (CertificateException e3) {
                throw new CryptoException2(e3);
            } catch (NoSuchAlgorithmException e4) {
                throw new CryptoException2(e4);
            } catch (InvalidAlgorithmParameterException e5) {
                throw new CryptoException2(e5);
            } catch (NoSuchProviderException e6) {
                throw new CryptoException2(e6);
            }
            flowIndex = (flowCounter + 101) % 128;
            return;
        }
        // Reached only when the version check above fails.
        throw new CryptoException2(decodeString(new char[]{}, (View.combineMeasuredStates(0, 0) + 4127)).intern());
    }

    /**
     * Loads the key once and reuses the cached instance afterwards; KeyStore.getKey returns null
     * when no entry exists under the alias.
     */
    private final Key getStorageKey() {
        try {
            if (storageKey == null) {
                KeyStore instance = KeyStore.getInstance(decodeString(new char[]{}, (View.resolveSizeAndState(0, 0, 0) + 17657)).intern());
                // A KeyStore must be loaded before entries can be read; null means no input stream
                // or password.
                instance.load(null);
                storageKey = instance.getKey(STORAGE_KEY_ALIAS, null);
                flowIndex = (flowCounter + 95) % 128;
            }
        } catch (UnrecoverableKeyException e) {
            throw new CryptoException2(e);
        } catch (KeyStoreException e2) {
            throw new CryptoException2(e2);
        } catch (IOException e3) {
            throw new CryptoException2(e3);
        } catch (CertificateException e4) {
            throw new CryptoException2(e4);
        } catch (NoSuchAlgorithmException e5) {
            throw new CryptoException2(e5);
        }
        Key key = storageKey;
        int step = flowIndex + 75;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return key;
    }

    static void initXorKey() {
        xorKey = -7218541162193101762L;
    }

    // Decodes an obfuscated string, character by character
    private static String decodeString(char[] s, int k) {
        flowCounter = (flowIndex + 115) % 128;
        char[] c = new char[s.length];
        int i = 0;
        while (true) {
            // The loop ends as soon as the index passes the end of the input.
            int i2 = !(i < s.length) ? 23 : 61;
            if (i2 != 61) {
                break;
            }
            int step = flowIndex + 109;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                c[i] = (char) (s[i] ^ i * k ^ xorKey);
                i++;
            } else {
                long j = s[i] ^ i * k;
                c[i] = (char) (j + xorKey);
                i += 126;
            }
        }
        return new String(c);
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        byte[] result;
        flowIndex = (flowCounter + 9) % 128;
        try {
            Cipher instance = Cipher.getInstance(TRANSFORMATION);
            // Mode 1 is Cipher.ENCRYPT_MODE; the IV is only available from getIV after this init.
            instance.init(1, getStorageKey());
            // The IV is stored in front of the ciphertext
            result = ByteUtils.concatenate(instance.getIV(), instance.doFinal(data));
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException2(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException2(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException2(e);
        } catch (BadPaddingException e2) {
            throw new CryptoException2(e2);
        } catch (IllegalBlockSizeException e3) {
            throw new CryptoException2(e3);
        }
        flowIndex = (flowCounter + 103) % 128;
        return result;
    }

    @Override
    public final void clear() {
        flowCounter = (flowIndex + 93) % 128;
        try {
            KeyStore instance = KeyStore.getInstance(decodeString(new char[]{}, (TextUtils.indexOf("", '0', 0) + 17658)).intern());
            instance.load(null);
            instance.deleteEntry(STORAGE_KEY_ALIAS);
            // Dropping the cache keeps later calls from using the deleted key held in memory.
            storageKey = null;
        } catch (KeyStoreException e) {
            throw new CryptoException2(e);
        } catch (IOException e2) {
            throw new CryptoException2(e2);
        } catch (NoSuchAlgorithmException e3) {
            throw new CryptoException2(e3);
        } catch (CertificateException e4) {
            throw new CryptoException2(e4);
        }
        flowIndex = (flowCounter + 81) % 128;
    }

    @Override
    public final byte[] decrypt(byte[] encryptedData) {
        byte[] doFinal;
        try {
            byte[] iv = ByteUtils.subArray(encryptedData, 0, IV_LEN_BYTES);
            byte[] encrypted = ByteUtils.subArray(encryptedData, IV_LEN_BYTES);
            Cipher instance = Cipher.getInstance(TRANSFORMATION);
            // Mode 2 is Cipher.DECRYPT_MODE; the tag length here must equal the one used when
            // encrypting.
            instance.init(2, getStorageKey(), new GCMParameterSpec(AUTH_TAG_LEN_BITS, iv));
            // Altered data or the wrong key fails the tag check with AEADBadTagException, a
            // BadPaddingException, so it becomes a CryptoException2 and no partial plaintext is
            // returned.
            doFinal = instance.doFinal(encrypted);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException2(e);
        } catch (InvalidKeyException e2) {
            throw new CryptoException2(e2);
        } catch (NoSuchPaddingException e3) {
            throw new CryptoException2(e3);
        } catch (BadPaddingException e4) {
            throw new CryptoException2(e4);
        } catch (IllegalBlockSizeException e5) {
            throw new CryptoException2(e5);
        } catch (InvalidAlgorithmParameterException e6) {
            throw new CryptoException2(e6);
        }
        flowIndex = (flowCounter + 121) % 128;
        return doFinal;
    }
}
