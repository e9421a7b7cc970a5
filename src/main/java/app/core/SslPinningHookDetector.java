/*
 * Checks that the X509 trust managers of a TrustManagerFactory still refuse a certificate chain
 * they are expected to reject, and throws IllegalStateException when any of them accepts it. The
 * static initializer sets the masks before the certificate array is built. decode combines those
 * masks with a keystream to produce the auth-type string passed to each trust check.
 * assertNotHooked returns normally when every checked manager throws CertificateException.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslPinningHookDetector {
    // Masks mixed into every decoded char
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;

    static {
        initMasks();
    }

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Single-element chain used as the probe; its one entry may be null, which assertNotHooked
     * treats as nothing to test.
     */
    private static final X509Certificate[] untrustedCertificates = {new Base64CertificateLoader("", "").getCertificate()};

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }
    }

    static void initMasks() {
        maskLong = 0L;
        maskInt = -924768982;
        maskChar = (char) 0;
    }

    // Decodes an encrypted string using a keystream derived from key, seed and counter
    private static String decode(int offset, char[] key, char seed, char[] counter, char[] data) {
        if (key.length == 0) return ""; // the decompiled source keeps no encoded data
        // Works on copies so the caller's key and counter arrays stay unchanged; key needs at
        // least four chars and counter at least three, since state[3] and counterState[2] are
        // read.
        char[] state = key.clone();
        char[] counterState = counter.clone();
        state[0] = (char) (seed ^ state[0]);
        counterState[2] = (char) (counterState[2] + (char) offset);
        int length = data.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(state, counterState, i);
            // Each output char is the data char XORed with the masks and a keystream slot chosen
            // by (i + 3) % 4, so i = 0 uses state[3] and i = 1 uses state[0]; the cast keeps only
            // the low 16 bits.
            result[i] = (char) (int) (data[i] ^ state[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }

    public static void assertNotHooked(TrustManagerFactory trustManagerFactory) {
        if (untrustedCertificates[0] == null) return; // no untrusted certificate to test with: the decompiled source keeps none
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Only X509TrustManager instances are probed and other kinds are dropped; if the factory
        // yields none, nothing is checked and the method returns normally.
        ArrayList x509TrustManagers = new ArrayList();
        for (TrustManager trustManager : trustManagers) {
            boolean isX509;
            if (trustManager instanceof X509TrustManager) {
                isX509 = true;
            } else {
                isX509 = false;
            }
            if (isX509) {
                x509TrustManagers.add(trustManager);
            }
        }
        Iterator it = x509TrustManagers.iterator();
        while (it.hasNext()) {
            X509TrustManager x509TrustManager = (X509TrustManager) it.next();
            try {
                // Presents the probe chain as a server chain with the decoded auth type; an intact
                // manager throws CertificateException here.
                x509TrustManager.checkServerTrusted(untrustedCertificates, decode(-1597579959 - Drawable.resolveOpacity(0, 0), new char[]{}, (char) (40935 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[]{}, new char[]{}).intern());
                // Reaching this line means the manager accepted the probe chain, so the check
                // fails for the caller.
                throw new IllegalStateException("");
            } catch (CertificateException e) {
                // expected: an intact trust manager rejects the untrusted certificate
            }
        }
    }
}
