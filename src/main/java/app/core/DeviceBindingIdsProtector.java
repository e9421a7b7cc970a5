/*
 * Turns an endpoint's device id, and for newer protocol versions its instance binding identifier,
 * into hashed, encoded values for the server. encryptForHarvesting hashes the device id, encrypts
 * that hash with the server's public encryption key and encodes the result. hashForCheckPin picks
 * by protocol version between a single plain hash and a set of plain, salted and instance binding
 * hashes. Both methods read the hasher, encoder and keys from the SessionProvider and update the
 * static counter fields, which decryptString also writes.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.security.PublicKey;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for converting device binding data into encrypted or hashed variants.
 */
public final class DeviceBindingIdsProtector {
    private static long xorKeyLong = 2908524984862417023L;
    /**
     * Shared mutable state; each assignment to counter in this class reduces the new value modulo
     * 128, keeping it in 0..127.
     */
    private static int counter = 1;
    private static int xorKeyInt;
    private static char xorKeyChar;
    private static int counterOffset;

    /**
     * Hashes the device id and encrypts the hash with the server encryption public key for device harvesting.
     */
    public static final EncryptedDeviceBindingIds encryptForHarvesting(final Endpoint endpoint, final SessionProvider sessionProvider) {
        Intrinsics.checkParameterIsNotNull(endpoint, "$this$encryptForHarvesting");
        Intrinsics.checkParameterIsNotNull(sessionProvider, "protocolConfiguration");
        final SecurityKeys securityKeys = sessionProvider.getCache().getSecurityKeys();
        final String deviceId = endpoint.deviceId.value;
        final Hasher hasher = sessionProvider.getStore();
        Intrinsics.checkExpressionValueIsNotNull(hasher, "protocolConfiguration.hasher");

        // hash the device id
        final byte[] hashed = HashingKt.hash(deviceId, hasher).data;
        // Arrays.copyOf gives the encryption step its own array, separate from the array inside
        // the Hash object.
        final byte[] hashedDeviceId = Arrays.copyOf(hashed, hashed.length);
        Intrinsics.checkExpressionValueIsNotNull(hashedDeviceId, "hashedDeviceId.value()");

        final PublicKey publicKey = securityKeys.keyStore.getServerEncryptionPublicKey();
        Intrinsics.checkExpressionValueIsNotNull(publicKey, "asymmetric.keyStore.serverEncryptionPublicKey");
        final AsymmetricEncryption encryption = securityKeys.encryption;
        Intrinsics.checkParameterIsNotNull(hashedDeviceId, "$this$encrypt");
        Intrinsics.checkParameterIsNotNull(publicKey, "key");
        Intrinsics.checkParameterIsNotNull(encryption, "encryption");
        // The copied hash is encrypted with the server public key through the session's asymmetric
        // encryption.
        final byte[] encryptedDeviceId = encryption.encrypt(publicKey, hashedDeviceId);

        final Encoder encoder = sessionProvider.getSettingsSource();
        Intrinsics.checkExpressionValueIsNotNull(encoder, "protocolConfiguration.encoder");
        Intrinsics.checkParameterIsNotNull(encryptedDeviceId, "$this$encode");
        Intrinsics.checkParameterIsNotNull(encoder, "encoder");
        // The ciphertext becomes a string through the session encoder and is wrapped as
        // EncryptedDeviceId inside EncryptedDeviceBindingIds.
        final EncryptedDeviceBindingIds result = new EncryptedDeviceBindingIds(new EncryptedDeviceId(encoder.encodeToString(encryptedDeviceId)));

        // counter-based opaque predicate
        final int next = counterOffset + 33;
        // The result is returned only when counterOffset + 33 is odd, that is when counterOffset
        // is even; for example counterOffset 0 gives next 33, counter 33, and the result is
        // returned, while counterOffset 1 gives 34 and a NullPointerException.
        counter = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }

    /**
     * Hashes the device binding ids for checking the PIN. From protocol version 2.0 on, the salted hash and the
     * instance binding id are included as well.
     */
    public static final CompatDeviceBindingIdsForAuthentication hashForCheckPin(final Endpoint endpoint, final Salt salt, final SessionProvider sessionProvider) {
        // counter changes before any parameter check, so it is updated even when a check below
        // fails.
        counter = (counterOffset + 5) % 128;
        Intrinsics.checkParameterIsNotNull(endpoint, "$this$hashForCheckPin");
        Intrinsics.checkParameterIsNotNull(salt, decryptString(TextUtils.indexOf("", "", 0, 0),
                new char[]{}, (char) (35393 - TextUtils.indexOf("", "", 0)), new char[]{}, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(sessionProvider, "protocolConfiguration");
        // Version 2.0 or later builds plain, salted and instance binding hashes; older versions
        // get only the plain device id hash.
        if (sessionProvider.getVersion().isAtLeast(ProtocolVersion.V2_0)) {
            final Hasher hasher = sessionProvider.getStore();
            Intrinsics.checkExpressionValueIsNotNull(hasher, "protocolConfiguration.hasher");
            final Encoder encoder = sessionProvider.getSettingsSource();
            Intrinsics.checkExpressionValueIsNotNull(encoder, "protocolConfiguration.encoder");
            Intrinsics.checkParameterIsNotNull(endpoint, "$this$hashForCheckPin");
            final int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
            final long threadTime = SystemClock.currentThreadTimeMillis();
            // The offset passed is the touch slop shifted right by 8, and the seed is 35392 plus
            // -1, 0 or 1 from comparing thread time with -1; for example thread time 5 gives seed
            // 35393.
            Intrinsics.checkParameterIsNotNull(salt, decryptString(windowTouchSlop >> 8, new char[]{}, (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 35392), new char[]{}, new char[]{}).intern());
            Intrinsics.checkParameterIsNotNull(hasher, "hasher");
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");

            final Hash deviceIdHash = HashingKt.hash(endpoint.deviceId.value, hasher);
            final byte[] deviceIdBytes = Arrays.copyOf(deviceIdHash.data, deviceIdHash.data.length);
            Intrinsics.checkExpressionValueIsNotNull(deviceIdBytes, "hashedDeviceId.value()");
            // The salted value is computed over the hash bytes, not the raw device id, so it is a
            // salted hash of the hash.
            final Hash saltedDeviceIdHash = hasher.hashWithSalt(deviceIdBytes, salt);
            // The pair holds the encoded plain hash first and the encoded salted hash second.
            final DeviceBindingIdsPair deviceBindingIds = new DeviceBindingIdsPair(HashEncodingKt.encode(deviceIdHash, encoder), HashEncodingKt.encode(saltedDeviceIdHash, encoder));

            final InstanceBinding instanceBinding = endpoint.instanceBinding;
            if (instanceBinding != null) {
                // counter-based opaque predicate
                final int next = counterOffset + 43;
                counter = next % 128;
                final String instanceIdentifier = instanceBinding.identifier;
                if (next % 2 == 0) {
                    throw new NullPointerException();
                }
                if (instanceIdentifier != null) {
                    // The instance identifier is hashed with the same salt; the resulting
                    // InstanceBindingId keeps both the raw identifier and its encoded salted hash.
                    final Hash instanceIdentifierHash = HashingKt.hashWithSalt(instanceIdentifier, hasher, salt);
                    final InstanceBindingId instanceBindingId = new InstanceBindingId(instanceIdentifier, HashEncodingKt.encode(instanceIdentifierHash, encoder));
                    return new DeviceBindingIdsForAuthentication(deviceBindingIds, instanceBindingId);
                }
            }
            // Reached when instanceBinding or its identifier is null, since version 2.0 and later
            // require both.
            throw new IllegalStateException("instanceBindingId not allowed to be null for this protocol version");
        } else {

            // Before 2.0 the salt is not used in hashing; it is only null-checked at the start of
            // the method.
            final Hasher hasher = sessionProvider.getStore();
            Intrinsics.checkExpressionValueIsNotNull(hasher, "protocolConfiguration.hasher");
            final Encoder encoder = sessionProvider.getSettingsSource();
            Intrinsics.checkExpressionValueIsNotNull(encoder, "protocolConfiguration.encoder");
            Intrinsics.checkParameterIsNotNull(endpoint, "$this$hashForCheckPin");
            Intrinsics.checkParameterIsNotNull(hasher, "hasher");
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            final Hash deviceIdHash = HashingKt.hash(endpoint.deviceId.value, hasher);
            return new DeprecatedDeviceBindingIdsForAuthentication(new DeprecatedDeviceBindingIds(HashEncodingKt.encode(deviceIdHash, encoder)));
        }
    }

    /**
     * Decodes an obfuscated string.
     */
    private static String decryptString(int offset, char[] chars, char seed, char[] mask, char[] data) {
        // Every call in this class passes an empty chars array, so those calls return here before
        // touching counter or counterOffset.
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        // Clones keep the caller's key and mask arrays unchanged; mask needs at least three
        // elements for the index-2 update below.
        final char[] temp = chars.clone();
        final char[] temp2 = mask.clone();
        temp[0] ^= seed;
        temp2[2] += offset;
        final char[] decryptedChars = new char[data.length];
        // Each round sets counterOffset from counter and steps CharShuffle over temp and temp2,
        // then XORs data[i] with temp[(i + 3) % 4]: i = 0 uses temp[3] and i = 1 uses temp[0], so
        // temp needs at least four elements, and the char cast keeps only the low 16 bits of the
        // long-valued XOR.
        for (int i = 0; i < decryptedChars.length; i++) {
            counterOffset = (counter + 115) % 128;
            CharShuffle.shuffleStep(temp, temp2, i);
            decryptedChars[i] = (char) (data[i] ^ temp[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
        }
        final String unshuffleString = new String(decryptedChars);
        // counter-based opaque predicate
        final int incrementedOffset = counterOffset + 15;
        // As in the public methods, the string is returned only when counterOffset + 15 is odd;
        // otherwise NullPointerException is thrown.
        counter = incrementedOffset % 128;
        if (incrementedOffset % 2 != 0) {
            return unshuffleString;
        }
        throw new NullPointerException();
    }
}
