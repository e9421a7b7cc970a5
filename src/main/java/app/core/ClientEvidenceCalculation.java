/*
 * Computes an SRP-6 style client proof. It takes the calculator's group modulus and generator, 32
 * random bytes used as the private exponent, the salt and secretHex values held in
 * evidenceParameters, and an exponent supplied by the subclass through calculateHash. From these
 * it derives the client public value, the interleaved session key, the client evidence and the
 * expected server evidence, and returns them together as one SrpClientEvidence. Subclasses supply
 * only calculateHash, and calculate fixes the order of every other step. The static counters
 * stateA and stateB are shared by all three methods, and each call rewrites them.
 */
package app.core;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.math.BigInteger;
import java.util.Arrays;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/srp/ClientEvidenceCalculation;", "", "Lcom/brarerix/mobile/module/security/srp/SrpCalculatorImpl;", "srpCalculator", "Lcom/brarerix/mobile/module/security/srp/SrpClientEvidence;", "calculate", "(Lcom/brarerix/mobile/module/security/srp/SrpCalculatorImpl;)Lcom/brarerix/mobile/module/security/srp/SrpClientEvidence;", "Ljava/math/BigInteger;", "calculateHash", "(Lcom/brarerix/mobile/module/security/srp/SrpCalculatorImpl;)Ljava/math/BigInteger;", "Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;", "evidenceParameters", "Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;", "getEvidenceParameters", "()Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;", "<init>", "(Lcom/brarerix/mobile/module/security/srp/ClientEvidenceServerVariables;)V", "Sample-Security_release"}, d1 = "")
public abstract class ClientEvidenceCalculation {
    // These four key characters are passed in this fixed order to CharBlockMixer.mixBlock for
    // every pair that decodeString processes.
    private static char keyStart = 'c';
    private static char keyMask1 = '\u340b';
    private static char keyMask2 = '\u42c7';
    private static char keyMask3 = '\ubd35';
    // Set once in the constructor; calculate reads the salt and secretHex values from it.
    private final ClientEvidenceServerVariables evidenceParameters;
    // These are shared static counters kept in the range 0 to 127 by the % 128 steps; decodeString
    // uses the parity of stateB to choose its layout.
    private static int stateA = 1;
    private static int stateB = 0;

    public ClientEvidenceCalculation(ClientEvidenceServerVariables evidenceParameters) {
        try {
            // A null argument throws here before the field is assigned; the catch below only
            // rethrows the same exception.
            Intrinsics.checkParameterIsNotNull(evidenceParameters, "evidenceParameters");
            this.evidenceParameters = evidenceParameters;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string two characters at a time
    private static String decodeString(char[] charArray, int i) {
        if (charArray.length == 0) return ""; // the decompiled source keeps no encoded data
        // An odd stateB + 65 selects start 1 with a four-character scratch array; an even value
        // selects start 0 with a two-character one.
        int state1 = stateB + 65;
        stateA = state1 % 128;
        boolean flag1;
        char[] block, result;
        int start;
        if ((state1 % 2) == 0) {
            flag1 = true;
        } else {
            flag1 = false;
        }

        if (flag1) {
            block = new char[charArray.length];
            start = 1;
            result = new char[4];
        } else {
            block = new char[charArray.length];
            start = 0;
            result = new char[2];
        }

        while (true) {
            boolean done = start >= charArray.length;
            if (done) {
                break;
            }

            try {
                int state2 = stateA + 69;
                stateB = state2 % 128;
            } catch (Exception e) {
                throw e;
            }

            // Each pass copies one pair of input characters, scrambles it with the key characters,
            // and writes it back at the same offset.
            result[0] = (char) charArray[start];
            result[1] = (char) charArray[start + 1];
            CharBlockMixer.mixBlock(result, keyStart, keyMask2, keyMask1, keyMask3);
            block[start] = (char) result[0];
            block[start + 1] = (char) result[1];
            start += 2;
        }

        // Only the first i characters are returned, so i must not exceed the input length.
        return new String(block, 0, i);
    }

    // The result is used as the exponent x, both in g^x and in the power a + u·x inside calculate.
    protected abstract BigInteger calculateHash(SrpVerifierCalculator srpCalculator);

    public final SrpClientEvidence calculate(SrpVerifierCalculator srpCalculator) {
        stateB = (stateA + 63) % 128;
        Intrinsics.checkParameterIsNotNull(srpCalculator, "srpCalculator");
        // k is the hash of the modulus and the generator, each padded to 128 bytes first so that
        // the hash input has a fixed width.
        byte[] bytes1 = SrpVerifierCalculator.padTo128Bytes(srpCalculator.group.modulus().toByteArray());
        byte[] bytes2 = SrpVerifierCalculator.padTo128Bytes(srpCalculator.srpParameters.generator.toByteArray());
        byte[] hashedNg = srpCalculator.hasher.hashAll(bytes1, bytes2).data;
        BigInteger bigInteger = SrpVerifierCalculator.toBigInteger(Arrays.copyOf(hashedNg, hashedNg.length));
        BigInteger bigInteger2 = calculateHash(srpCalculator);
        // The 32 random bytes are round-tripped through hex and become the private exponent a.
        HexEncoded hexEncoded1 = HexEncoding.encodeBytes(srpCalculator.randomSource.randomBytes(32));
        BigInteger bigInteger3 = SrpVerifierCalculator.toBigInteger(hexEncoded1.decode());
        BigInteger bigInteger4 = srpCalculator.srpParameters.generator;
        // A = g^a mod N, padded to 128 bytes; this hex value is returned as the client public
        // value and feeds several later hashes.
        HexEncoded hexEncoded2 = HexEncoding.encodeBytes(SrpVerifierCalculator.padTo128Bytes(bigInteger4.modPow(bigInteger3, srpCalculator.group.modulus()).toByteArray()));
        HexEncoded secretHex = this.evidenceParameters.secretHex;
        byte[] bytes3 = SrpVerifierCalculator.padTo128Bytes(hexEncoded2.decode());
        byte[] bytes4 = SrpVerifierCalculator.padTo128Bytes(secretHex.decode());
        // u is the hash of the padded A followed by the padded secretHex value; swapping the order
        // changes u.
        byte[] hashedAB = srpCalculator.hasher.hashAll(bytes3, bytes4).data;
        HexEncoded hexEncoded3 = HexEncoding.encodeBytes(Arrays.copyOf(hashedAB, hashedAB.length));
        BigInteger bigInteger5 = SrpVerifierCalculator.toBigInteger(hexEncoded3.decode());
        BigInteger bigInteger6 = SrpVerifierCalculator.toBigInteger(hexEncoded1.decode());
        BigInteger bigInteger7 = SrpVerifierCalculator.toBigInteger(secretHex.decode());
        // This computes S = (B − k·g^x)^(a + u·x) mod N, with B taken from secretHex. toByteArray
        // is two's-complement, so it may add a leading zero byte.
        BigInteger bigInteger8 = bigInteger.multiply(srpCalculator.srpParameters.generator.modPow(bigInteger2, srpCalculator.group.modulus()));
        byte[] bytes5 = bigInteger7.subtract(bigInteger8).modPow(bigInteger6.add(bigInteger5.multiply(bigInteger2)), srpCalculator.group.modulus()).toByteArray();
        // Skip leading zero bytes, and one more byte if an odd number remain
        int index = 0;
        while (true) {
            // If every byte of S were zero, index would pass the end and throw
            // ArrayIndexOutOfBoundsException.
            boolean zeroByte = bytes5[index] == 0;

            if (zeroByte) {
                stateA = (stateB + 53) % 128;
                index++;
            } else {
                break;
            }
        }
        // Example: with 129 bytes and no leading zeros, the 129 remaining bytes are odd, so index
        // becomes 1 and 128 bytes are split into two 64-byte halves.
        if ((bytes5.length - index) % 2 != 0) {
            index += 1;
        }
        double kt = 0.5;
        byte[] location = new byte[(int) Math.round((bytes5.length - index) * kt)];
        byte[] pos = new byte[(int) Math.round((bytes5.length - index) * kt)];

        // Split into even- and odd-positioned bytes
        for (int a = 0; a < location.length; a++) {
            // location takes the bytes at even offsets from index, and pos takes those at odd
            // offsets.
            int start = a * 2 + index;
            location[a] = bytes5[start];
            pos[a] = bytes5[start + 1];
        }
        // Each half is hashed separately with the same hasher, so the two digests have equal
        // length.
        byte[] parts1Hashed = srpCalculator.hasher.hashData(location).data;
        byte[] bytes6 = Arrays.copyOf(parts1Hashed, parts1Hashed.length);
        byte[] parts2Hashed = srpCalculator.hasher.hashData(pos).data;
        byte[] bytes7 = Arrays.copyOf(parts2Hashed, parts2Hashed.length);
        byte[] finalData = new byte[bytes6.length + bytes7.length];
        // Interleave both digests
        int count = 0;
        while (true) {
            if (count < bytes6.length) {
            } else {
                break;
            }

            // Example: two 32-byte digests give a 64-byte key, with byte 2i from the first digest
            // and byte 2i+1 from the second.
            int i = count * 2;
            finalData[i] = bytes6[count];
            finalData[i + 1] = bytes7[count];
            count++;
        }
        HexEncoded clientSessionKey = HexEncoding.encodeBytes(finalData);
        SecretPayload plainLetter = this.evidenceParameters.salt;
        byte[] bytes8 = hexEncoded3.decode();
        // This hashes the bytes of u, despite the variable name.
        byte[] usernamePasswordHash = srpCalculator.hasher.hashData(bytes8).data;
        byte[] bytes9 = Arrays.copyOf(usernamePasswordHash, usernamePasswordHash.length);
        byte[] first8 = plainLetter.payload.decode();
        byte[] second9 = hexEncoded2.decode();
        byte[] second7 = secretHex.decode();
        byte[] second8 = clientSessionKey.decode();
        // The client evidence hashes mask, H(u), salt, A, the secretHex value and K in exactly
        // this order; the verifying side must use the same order.
        byte[] hashedABKBytes = srpCalculator.hasher.hashAll(srpCalculator.mask, bytes9, first8, second9, second7, second8).data;
        HexEncoded clientEvidence = HexEncoding.encodeBytes(Arrays.copyOf(hashedABKBytes, hashedABKBytes.length));
        byte[] second10 = hexEncoded2.decode();
        byte[] first2 = clientEvidence.decode();
        byte[] sessionKeyBytes = clientSessionKey.decode();
        // The expected server evidence hashes A, the client evidence and K, in that order.
        byte[] hashedAeMkBytes = srpCalculator.hasher.hashAll(second10, first2, sessionKeyBytes).data;
        HexEncoded serverEvidence = HexEncoding.encodeBytes(Arrays.copyOf(hashedAeMkBytes, hashedAeMkBytes.length));
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        // These null checks cover the values about to be packed; their messages come from
        // decodeString.
        Intrinsics.checkExpressionValueIsNotNull(clientEvidence, decodeString(new char[]{}, 21 - (scrollDefaultDelay >> 16)).intern());
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        Intrinsics.checkExpressionValueIsNotNull(hexEncoded2, decodeString(new char[]{}, keyCodeFromString + 15).intern());
        Intrinsics.checkExpressionValueIsNotNull(clientSessionKey, "clientSessionKey");

        // Constructor argument order: client evidence, client public value A, session key, then
        // expected server evidence.
        SrpClientEvidence srpClientEvidence = new SrpClientEvidence(clientEvidence, hexEncoded2, clientSessionKey, serverEvidence);
        return srpClientEvidence;
    }

    // Lets subclasses reach the salt and secretHex values, for example inside calculateHash; it
    // also updates the shared counters.
    protected final ClientEvidenceServerVariables getEvidenceParameters() {
        try {
            stateA = (stateB + 121) % 128;
            ClientEvidenceServerVariables evidenceParameters = this.evidenceParameters;
            int state2 = stateA + 97;
            stateB = state2 % 128;
            if (state2 % 2 != 0) {
                throw new NullPointerException();
            }
            return evidenceParameters;
        } catch (Exception e) {
            throw e;
        }
    }
}
