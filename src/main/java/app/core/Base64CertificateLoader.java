/*
 * Parses an X.509 certificate from a Base64 string and caches it per instance. getCertificate
 * decodes certificateBase64, feeds the bytes to a CertificateFactory, and stores the result so
 * later calls return it directly. getCertificateFactory creates that factory once and keeps it in
 * a static field. It takes the certificate type from decodeString, which derives characters from
 * key arrays and an XOR key. The static counters stateA and stateB are rewritten mod 128 on most
 * calls, so they always stay in 0..127, and getCertificate branches on their parity.
 */
package app.core;

import android.media.AudioTrack;
import android.util.Base64;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class Base64CertificateLoader {
    private final String certificateBase64;
    private final String encodedCertificate;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC;
    private static char charKey;
    /**
     * Mixed into every character that decodeString produces.
     */
    private static long serialKey = 6867261370653234390L;
    private static CertificateFactory certFactory;
    private X509Certificate certificate;


    public Base64CertificateLoader(String encodedCertificate, String certificateBase64) {
        this.encodedCertificate = encodedCertificate;
        this.certificateBase64 = certificateBase64;
    }

    /**
     * Lazily creates the shared factory; after the first success, later calls return the cached
     * one. A CertificateException becomes an IllegalStateException with an empty message.
     */
    private static CertificateFactory getCertificateFactory() {
        stateA = (stateB + 23) % 128;

        if (certFactory != null) {
            stateB = (stateA + 19) % 128;
            return certFactory;
        }

        CertificateFactory instance;
        try {
            // Shifting right by 24 keeps only the top byte of the cache size, so any size below
            // 16,777,216 gives 0 and an offset of 1335869697.
            int obf1 = ViewConfiguration.getMaximumDrawingCacheSize();
            float obf2 = AudioTrack.getMaxVolume();
            // The key is 62240 minus the sign of the maximum volume: 62239 when it is positive,
            // 62240 at zero, 62241 when negative.
            char key = (char) (62240 - (obf2 > 0.0F ? 1 : obf2 == 0.0F ? 0 : -1));

            // The certificate type is stored encoded
            instance = CertificateFactory.getInstance(decodeString(1335869697 - (obf1 >> 24),
                    new char[]{}, key,
                    new char[]{},
                    new char[]{}).intern());
            certFactory = instance;
        } catch (CertificateException e) {
            throw new IllegalStateException("");
        }

        stateA = (stateB + 103) % 128;

        return instance;
    }

    /**
     * Output has the same length as input. Both key arrays are cloned, so the caller's arrays stay
     * unchanged while the copies are mutated. A non-empty keySeedA needs at least four chars for
     * the modulo-4 index, and keySeedB needs at least three for its third slot, or indexing fails.
     */
    private static String decodeString(int offset, char[] keySeedA, char xorKey, char[] keySeedB, char[] input) {
        if (keySeedA.length == 0) return ""; // the decompiled source keeps no encoded data
        stateA = (stateB + 77) % 128;

        int len = input.length;
        char[] decoded = new char[len];
        char[] tempKeyA = keySeedA.clone();
        char[] tempKeyB = keySeedB.clone();

        // Seeds the first key slot with xorKey, and the next step adds offset to the third slot of
        // the second key, before any shuffling.
        tempKeyA[0] = (char) (tempKeyA[0] ^ xorKey);

        tempKeyB[2] = (char) ((short) (tempKeyB[2] + (char) offset));

        stateB = (stateA + 79) % 128;

        int idx = 0;

        while (idx < len) {
            CharShuffle.shuffleStep(tempKeyA, tempKeyB, idx);

            // (idx + 3) % 4 walks key slots 3, 0, 1, 2 for idx 0 to 3 and then repeats, each
            // result XORed with serialKey, stateC and charKey.
            decoded[idx] = (char) (input[idx] ^ tempKeyA[(idx + 3) % 4] ^ serialKey ^ stateC ^ charKey);

            idx++;
        }

        String result = new String(decoded);

        stateA = (stateB + 63) % 128;

        return result;
    }

    /**
     * Returns the cached certificate when one exists. Otherwise it returns null for an empty
     * Base64 string, or decodes and parses the string and caches the result on this instance.
     */
    public final X509Certificate getCertificate() {
        int next = stateA + 53;
        stateB = next % 128;

        X509Certificate cachedCert = this.certificate;
        if (next % 2 == 0) {
            // Always throws a NullPointerException
            int length = ((Object[]) null).length;
        }

        if (cachedCert != null) {
            stateB = (stateA + 45) % 128;
            return cachedCert;
        }

        if (this.certificateBase64.isEmpty()) return null; // the decompiled source keeps no certificate data
        ByteArrayInputStream bais = null;
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which this
            // method does not catch.
            byte[] decodedCert = Base64.decode(this.certificateBase64, Base64.NO_WRAP);
            bais = new ByteArrayInputStream(decodedCert);
            X509Certificate loaded = (X509Certificate) getCertificateFactory().generateCertificate(bais);
            this.certificate = loaded;
            return loaded;
        } catch (CertificateException e) {
            throw new IllegalStateException("");
        } finally {
            // Runs on success and failure alike; bais is still null here if Base64.decode threw
            // before the stream was created.
            IoUtils.closeQuietly(bais);
        }
    }

}
