/*
 * Checks MacCalculator.calculateText against known HMAC outputs for two JCA algorithm names,
 * comparing lowercase hex.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MacCalculatorTest {
    /**
     * Masking with 0xff stops sign extension, so byte -1 prints as "ff" and not "ffffffff".
     */
    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // RFC 4231 test case 2 (HMAC-SHA-256) and RFC 2202 test case 2 (HMAC-SHA-1).
    @Test
    public void computesTheHmacOfTheTextWithTheKey() {
        // The key and text are fixed so the expected digests stay constant.
        byte[] key = "Jefe".getBytes(StandardCharsets.US_ASCII);
        String data = "what do ya want for nothing?";
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                hex(MacCalculator.calculateText("HmacSHA256", data, key)));
        // SHA-1 gives 20 bytes, or 40 hex digits, against 32 bytes, or 64 hex digits, for SHA-256.
        assertEquals("effcdf6ae5eb2fa2d27416d5f184df9c259a7c79",
                hex(MacCalculator.calculateText("HmacSHA1", data, key)));
    }
}
