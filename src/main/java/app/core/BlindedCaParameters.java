/*
 * Holds the four values needed to start blinded chip authentication: a key id, an algorithm name,
 * an ephemeral public key and a challenge command APDU. One constructor stores ready-made objects
 * as given. The other rebuilds the key from X.509 bytes with a key factory and parses the
 * challenge bytes into a CommandAPDU; if the factory lookup or the key decoding fails, it logs and
 * leaves the key null. The static initializer calls initStatics before creating the logger, so the
 * lookup state that decodeChars reads is set before any constructor can run.
 */
package app.core;

import android.view.ViewConfiguration;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.smartcards.CommandAPDU;

/**
 * Parameters for the blinded CA protocol. Mostly just a struct.
 *
 */
public final class BlindedCaParameters {

    /**
     * charOffset, useBytes, useChars and charTable are written only by initStatics and read by
     * decodeChars.
     */
    private static int charOffset = 0;
    private static boolean useBytes = false;
    private static boolean useChars = false;
    private static int counter = 0;
    private static char[] charTable;
    private static int round = 1;
    /**
     * CA keyId
     */
    BigInteger keyId;

    /**
     * CA algorithm
     */
    String algorithm;

    /**
     * CA ephemeral public key
     */
    PublicKey ephemeralPublicKey;

    /**
     * CA challenge command
     */
    CommandAPDU challenge;

    /**
     * Logger
     */
    private static final Logger log;

    /**
     * Constructs a BlindedCaParameters instance from the given values.
     *
     * @param keyId the key identifier
     * @param algorithm the CA algorithm
     * @param publicKey the ephemeral public key
     * @param challenge the challenge command
     */
    public BlindedCaParameters(BigInteger keyId, String algorithm, PublicKey publicKey, CommandAPDU challenge) {
        // Stores the references exactly as passed, with no checks, so any argument may be null.
        try {
            this.keyId = keyId;
            this.algorithm = algorithm;
            this.ephemeralPublicKey = publicKey;
            this.challenge = challenge;
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * Constructs a BlindedCaParameters instance from encoded data.
     *
     * @param keyId the key identifier
     * @param algorithm the CA algorithm
     * @param encodedPublicKey the X.509 encoded ephemeral public key
     * @param challenge the encoded challenge command
     */
    public BlindedCaParameters(BigInteger keyId, String algorithm, byte[] encodedPublicKey, byte[] challenge) {
        KeyFactory keyFactory = null;
        try {
            // The algorithm name comes from decodeChars and the provider from org.jmrtd.Util; a
            // NoSuchAlgorithmException is logged as severe and leaves keyFactory null, which makes
            // the constructor skip key decoding below.
            keyFactory = KeyFactory.getInstance(decodeChars(null, null, new byte[]{}, 127 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), org.jmrtd.Util.getBouncyCastleProvider());
        } catch (NoSuchAlgorithmException e) {
            log.log(Level.SEVERE, "Unable get X.509 deserializer", e);
        }
        PublicKey publicKey = null;
        // keyId and algorithm are assigned before the key is decoded, so they are set even when
        // the key cannot be rebuilt.
        this.keyId = keyId;
        this.algorithm = algorithm;
        if (keyFactory != null) {
            try {
                // X509EncodedKeySpec expects the DER SubjectPublicKeyInfo encoding; an
                // InvalidKeySpecException is logged as a warning and publicKey stays null.
                publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedPublicKey));
                counter = (round + 81) % 128;
            } catch (InvalidKeySpecException e) {
                log.log(Level.WARNING, "Unable deserialize ephemeralPublicKey", e);
            }
        }
        this.ephemeralPublicKey = publicKey;
        // The challenge bytes are parsed whether or not the key was decoded.
        this.challenge = new CommandAPDU(challenge);
        int next = round + 95;
        counter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            int i = ((Object[]) null).length;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        // Produces one line such as "BlindedCAParameters [keyId: 1, <algorithm>,
        // ephemeralPublicKey: ..., challenge: ...]"; the algorithm is the only value without a
        // label, and null fields print as "null".
        buf.append("BlindedCAParameters [");
        buf.append("keyId: ");
        buf.append(this.keyId);
        buf.append(", ");
        buf.append("");
        buf.append(this.algorithm);
        buf.append(", ");
        buf.append("ephemeralPublicKey: ");
        buf.append(this.ephemeralPublicKey);
        buf.append(", ");
        buf.append("challenge: ");
        buf.append(this.challenge);
        buf.append("]");
        String result = buf.toString();
        int next = round + 43;
        counter = next % 128;
        if (next % 2 != 0) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    static {
        initStatics();
        log = Logger.getLogger("nl.galtatia.mrtd");
        round = (counter + 23) % 128;
    }

    /**
     * Decodes an obfuscated string by looking up the given indices, in reverse
     * order, in the character table.
     */
    private static String decodeChars(int[] intIndices, char[] charIndices, byte[] byteIndices, int base) {
        // Each output character is found by reading the chosen index array from its last element
        // backwards, offsetting that index by base, looking it up in charTable and subtracting
        // charOffset. useBytes is tested before useChars, and initStatics sets both to true, so
        // the byteIndices branch is the one taken.
        if (intIndices.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            char[] table = charTable;
            int offset = charOffset;
            boolean bytes = useBytes;
            char[] result;
            if (bytes) {
                counter = (round + 81) % 128;
                result = new char[byteIndices.length];
                for (int j = 0; j < result.length; j++) {
                    // With byteIndices {2, 5} and base 1, result[0] is charTable[6] minus
                    // charOffset and result[1] is charTable[3] minus charOffset.
                    result[j] = (char) (table[byteIndices[(byteIndices.length - 1) - j] + base] - offset);
                }
            } else if (!useChars) {
                result = new char[intIndices.length];
                int j = 0;
                while (j < result.length) {
                    int next = counter + 97;
                    round = next % 128;
                    if (next % 2 == 0) {
                        result[j] = (char) (table[intIndices[j + (intIndices.length / 1)] >> base] << offset);
                        j += 117;
                        continue;
                    }
                    result[j] = (char) (table[intIndices[(intIndices.length - 1) - j] - base] - offset);
                    j++;
                }
            } else {
                result = new char[charIndices.length];
                for (int j = 0; j < result.length; j++) {
                    counter = (round + 31) % 128;
                    result[j] = (char) (table[charIndices[(charIndices.length - 1) - j] - base] - offset);
                }
            }
            return new String(result);
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Sets both selector flags to true, charOffset to 192 and charTable to an empty array.
     */
    static void initStatics() {
        useBytes = true;
        useChars = true;
        charOffset = 192;
        charTable = new char[]{};
    }
}
