/*
 * Computes an SRP verifier v = g^x mod N. Here x is the hash of the salt followed by the hash of
 * the PIN payload, and the result is returned as hex of exactly 128 bytes. The constructor also
 * hashes the group bytes and the generator bytes and stores their byte-wise XOR in mask. As a
 * visitor, it sends acceptPadded to calculate and acceptUnpadded to calculateEvidence.
 */
package app.core;

import java.math.BigInteger;
import java.util.Arrays;

public final class SrpVerifierCalculator implements VerifierVisitable {

    final DeviceId group;
    final DeviceIdentity srpParameters;
    final RandomSource randomSource;
    final Hasher hasher;
    final byte[] mask;

    private SrpVerifierCalculator(SrpVerifierParameters srpVerifierParameters, RandomSource randomSource, Hasher hasher) {
        this.group = srpVerifierParameters.group;
        this.srpParameters = srpVerifierParameters.srpParameters;
        this.hasher = hasher;

        // The group's hex value is decoded to raw bytes before it is hashed.
        byte[] group = new HexEncoded(this.group.hexValue).decode();

        final byte[] groupHashData = hasher.hashData(group).data;
        byte[] kHash = Arrays.copyOf(groupHashData, groupHashData.length);

        byte[] generator = this.srpParameters.generator.toByteArray();

        final byte[] generatorHashData = hasher.hashData(generator).data;
        byte[] generatorHash = Arrays.copyOf(generatorHashData, generatorHashData.length);

        // XOR of the group hash and the generator hash
        this.mask = new byte[kHash.length];
        for (int i = 0; i < kHash.length; i++) {
            mask[i] = (byte) (kHash[i] ^ generatorHash[i]);
        }

        this.randomSource = randomSource;
    }

    static BigInteger toBigInteger(final byte[] data) {
        // A leading zero byte keeps the BigInteger non-negative. Example: {0xFF} becomes {0x00,
        // 0xFF}, which is 255, not -1.
        byte[] unsigned = new byte[data.length + 1];
        /* Убираем знак */
        System.arraycopy(data, 0, unsigned, 1, data.length);
        return new BigInteger(unsigned);
    }

    private static BigInteger toPositiveBigInteger(Hash hash) {
        /* Убираем знак */
        final byte[] dataHash = hash.data;
        byte[] data = Arrays.copyOf(dataHash, dataHash.length);
        byte[] unsigned = new byte[data.length + 1];
        System.arraycopy(data, 0, unsigned, 1, data.length);
        return new BigInteger(unsigned);
    }

    final Evidence computeVerifier(PinPayload pin, SecretPayload salt) {
        BigInteger exponent = computeExponent(pin, salt);
        // The verifier is generator^x mod modulus, using the group's modulus.
        BigInteger verifier = srpParameters.generator.modPow(exponent, group.modulus());

        return new Evidence(HexEncoding.INSTANCE.encodeToString(padTo128Bytes(verifier.toByteArray())));
    }

    public static VerifierVisitable create(SrpVerifierParameters srpVerifierParameters, Hasher hasher) {
        // Each calculator gets its own SecureRandomSource.
        return new SrpVerifierCalculator(srpVerifierParameters, new SecureRandomSource(), hasher);
    }

    @Override
    public final EvidenceResult acceptPadded(EvidenceCalculator calculator) {
        return calculator.calculate(this);
    }

    static byte[] padTo128Bytes(byte[] bytes) {
        byte[] fixed = new byte[128];
        // A shorter value is left-padded with zeros; for example, 126 bytes get 2 leading zero
        // bytes.
        if (bytes.length < 128) {
            //shift
            System.arraycopy(bytes, 0, fixed, 128 - bytes.length, bytes.length);
        } else {
            // A longer value keeps its last 128 bytes. This drops the extra leading zero that
            // toByteArray adds when the top bit is set.
            System.arraycopy(bytes, bytes.length - 128, fixed, 0, 128);
        }
        return fixed;
    }

    final BigInteger computeExponent(PinPayload pin, SecretPayload salt) {
        byte[] decodedSalt = salt.payload.decode();

        final Hash pinHash = this.hasher.hashData(pin.getPayload());

        final byte[] pinHashData = pinHash.data;
        byte[] innerHash = Arrays.copyOf(pinHashData, pinHashData.length);

        // The salt is hashed together with the PIN hash, and the digest is read as an unsigned
        // number.
        return toPositiveBigInteger(this.hasher.hashAll(decodedSalt, innerHash));
    }

    @Override
    public final EvidenceResult acceptUnpadded(EvidenceCalculator calculator) {
        return calculator.calculateEvidence(this);
    }
}
