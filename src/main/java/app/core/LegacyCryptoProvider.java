/*
 * Implements CryptoOperations by delegating each operation to a helper. Signature checks go to
 * Sha128SignatureChecker and RSA to RsaEncryption. Symmetric work goes to CryptoProviders.LEGACY
 * with IvParameterKeys.DEFAULT as the IV, key/string conversion to the KeyParser, random bytes to
 * the ImageOrientation source, and UUIDs to the RandomSource. The static counters stateD and
 * stateE are rewritten mod 128 on each call and shared by all instances. Several methods branch on
 * their parity, so a method's path depends on which calls came before.
 */
package app.core;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.spec.IvParameterSpec;

@Deprecated
public final class LegacyCryptoProvider implements CryptoOperations {
    /**
     * Base index into the tables; decodeString adds startIndex to it, so callers pass startIndex
     * values offset by this amount.
     */
    private static int dataOffset = 89935045;
    private static short[] shortTable;
    private static int stateD = 1;
    private static byte[] byteTable = new byte[0];
    private static int xorSeed = 707665313;
    /**
     * Added to offset to form the initial count in decodeString, so an offset of -28 yields the -1
     * that selects the table path.
     */
    private static int keyOffset = 27;
    private static int stateE;
    /**
     * Converts private and public keys to and from strings.
     */
    private final KeyParser signer;
    /**
     * Supplies randomUuid for generateRandomString.
     */
    private final RandomSource keyCodec;
    /**
     * Supplies randomBytes for generateRandomBytes.
     */
    private final ImageOrientation randomSource;

    /**
     * Default wiring: the ImageOrientation singleton, the shared KeyConstants.keyParser, and a new
     * SecureRandomSource.
     */
    LegacyCryptoProvider(){
        this(ImageOrientation.INSTANCE, KeyConstants.keyParser, new SecureRandomSource());
    }

    private LegacyCryptoProvider(ImageOrientation randomSource, KeyParser signer, RandomSource keyCodec) {
        this.signer = signer;
        this.randomSource = randomSource;
        this.keyCodec = keyCodec;
    }

    /**
     * count starts as offset + keyOffset. Only when that sum is -1 is the real count read from
     * byteTable, or from shortTable when byteTable is null. The first char is startMarker +
     * xorSeed. Each following char combines the previous one with a table entry, length and table,
     * while endPos moves through the table. A count of zero or less yields an empty string.
     */
    private static String decodeString(byte table, int offset, short length, int startMarker, int startIndex) {
        StringBuilder builder = new StringBuilder();
        int count = offset + keyOffset;
        boolean fromTable;
        if (count == -1) {
            stateE = (stateD + 85) % 128;
            fromTable = true;
        } else {
            stateD = (stateE + 17) % 128;
            fromTable = false;
        }
        // The character count itself is read from the table
        if (fromTable) {
            if (byteTable != null) {
                int state = stateE + 87;
                stateD = state % 128;
                int value;
                if (state % 2 == 0) {
                    value = byteTable[dataOffset + startIndex] >> keyOffset;
                } else {
                    value = byteTable[dataOffset + startIndex] + keyOffset;
                }
                // The byte cast truncates, so a table value plus keyOffset above 127 becomes a
                // negative count and produces an empty string.
                count = (byte) value;
            } else {
                count = (short) (shortTable[dataOffset + startIndex] + keyOffset);
            }
        }
        if (count > 0) {
            stateE = (stateD + 53) % 128;
            int extra;
            if (fromTable) {
                stateD = (stateE + 113) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            // On the table path extra is 1, so endPos points at the last of count - 1 entries
            // following the count byte. For count 4 from base b it reads b+3, b+2, b+1 when each
            // step decrements.
            int endPos = startIndex + count - 2 + dataOffset + extra;
            char currentChar = (char) (startMarker + xorSeed);
            builder.append(currentChar);
            for (int i = 1; i < count; i++) {
                int next;
                if (byteTable != null) {
                    int state = stateE + 39;
                    stateD = state % 128;
                    if (state % 2 == 0) {
                        next = currentChar * ((byte) (byteTable[endPos] % length) & table);
                        endPos += 17;
                    } else {
                        next = currentChar + ((byte) (byteTable[endPos] + length) ^ table);
                        endPos--;
                    }
                } else {
                    next = currentChar + ((short) (shortTable[endPos] + length) ^ table);
                    endPos--;
                }
                currentChar = (char) next;
                builder.append(currentChar);
            }
        }
        String decryptedStr = builder.toString();
        stateE = (stateD + 125) % 128;
        return decryptedStr;
    }

    @Override
    public final boolean verifySignature(byte[] data, byte[] signature, PublicKey publicKey) {
        stateD = (stateE + 81) % 128;
        // Passes data, signature and key straight to Sha128SignatureChecker; only the counters
        // change here.
        boolean checkedSignature = Sha128SignatureChecker.INSTANCE.check(data, signature, publicKey);
        stateE = (stateD + 83) % 128;
        return checkedSignature;
    }

    @Override
    public final byte[] generateRandomBytes() {
        // Buffer size follows the parity of stateD + 109: odd requests 23328 bytes, even requests
        // 128.
        int i = stateD + 109;
        stateE = i % 128;
        byte[] bytes;
        if (i % 2 != 0) {
            bytes = randomSource.randomBytes(23328);
        } else {
            bytes = randomSource.randomBytes(128);
        }
        int i2 = stateD + 39;
        stateE = i2 % 128;
        if (i2 % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return bytes;
    }

    @Override
    public final byte[] decryptWithIv(byte[] data, IvParameterSpec spec, byte[] data2) {
        int i2 = stateD + 7;
        stateE = i2 % 128;
        if (i2 % 2 != 0) {
            IvParameterSpecKt.isEmptyOrAllZero(spec);
            throw new ArithmeticException("divide by zero");
        }
        // An empty or all-zero IV is replaced by IvParameterKeys.DEFAULT; any other spec is used
        // as given.
        if (IvParameterSpecKt.isEmptyOrAllZero(spec)) {
            stateD = (stateE + 99) % 128;
            byte table = (byte) TextUtils.indexOf("", "", 0);
            int offset = (android.os.Process.myPid() >> 22) - 28;
            short length = (short) (View.combineMeasuredStates(0, 0) + 22);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decodeString(table, offset, length, -707665244 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    -89935045 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern();
            return CryptoProviders.LEGACY.decrypt(data, data2, IvParameterKeys.DEFAULT);
        }
        byte[] result = CryptoProviders.LEGACY.decrypt(data, data2, spec);
        stateE = (stateD + 89) % 128;
        return result;
    }

    @Override
    public final String encodeBase64(String data) {
        // The result is the hex encoding of the Sha128Hasher digest of data; no Base64 step occurs
        // in this method.
        byte[] digest = Sha128Hasher.INSTANCE.hashText(data).data;
        String encodedStr = new String(HexEncoding.encodeBytes(Arrays.copyOf(digest, digest.length)).chars);
        int i = stateD + 23;
        stateE = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return encodedStr;
    }

    @Override
    public final byte[] decryptSymmetric(byte[] data, byte[] data2) {
        int i = stateE + 99;
        stateD = i % 128;
        // Uses IvParameterKeys.DEFAULT as the IV, the same one encryptSymmetric uses.
        byte[] result = CryptoProviders.LEGACY.decrypt(data, data2, IvParameterKeys.DEFAULT);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateD + 67;
        stateE = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final byte[] decryptRsa(byte[] data, PrivateKey keySigner) {
        stateD = (stateE + 23) % 128;
        // Returns the RsaEncryption decryption of data under the given private key.
        byte[] signature = RsaEncryption.INSTANCE.decrypt(keySigner, data);
        int i = stateD + 47;
        stateE = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return signature;
    }

    @Override
    public final String generateRandomString() {
        int i = stateE + 77;
        stateD = i % 128;
        if (i % 2 != 0) {
            // A fresh random UUID in its string form.
            return keyCodec.randomUuid().toString();
        }
        keyCodec.randomUuid().toString();
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final String encodePrivateKey(PrivateKey keyEncoder) {
        int i = stateD + 65;
        stateE = i % 128;
        // Delegates to the KeyParser; the shown code does not explain the true flag.
        String signature = signer.privateKeyToString(keyEncoder, true);
        stateD = (stateE + 125) % 128;
        return signature;
    }

    @Override
    public final String encodePublicKey(PublicKey signerParser) {
        stateD = (stateE + 7) % 128;
        String signature = signer.publicKeyToString(signerParser, true);
        stateD = (stateE + 21) % 128;
        return signature;
    }

    @Override
    public final PrivateKey decodePrivateKey(String decoder) {
        // The key text is copied into a SecureCharSequence before parsing; a null decoder makes
        // toCharArray throw NullPointerException.
        PrivateKey keyParser = signer.parsePrivateKey(new SecureCharSequence(decoder.toCharArray()), true);
        int i2 = stateE + 29;
        stateD = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
        return keyParser;
    }

    @Override
    public final byte[] encryptRsa(byte[] data, PublicKey keyParser) {
        stateD = (stateE + 41) % 128;
        // Encrypts data under the given public key through RsaEncryption.
        byte[] encrypted = RsaEncryption.INSTANCE.encrypt(keyParser, data);
        int i = stateE + 95;
        stateD = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return encrypted;
    }

    @Override
    public final byte[] encryptSymmetric(byte[] data, byte[] data2) {
        stateE = (stateD + 67) % 128;
        // Uses IvParameterKeys.DEFAULT as the IV, matching decryptSymmetric.
        byte[] result = CryptoProviders.LEGACY.encrypt(data, data2, IvParameterKeys.DEFAULT);
        int i = stateD + 69;
        stateE = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
}
