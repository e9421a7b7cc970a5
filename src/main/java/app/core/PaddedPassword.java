/*
 * Builds a padded secret by placing random padding bytes around a password and keeping the
 * combined bytes in value. The constructor reads both SecureData inputs and splits the padding
 * into two halves around the password. Once the bytes are copied, it zero-fills the arrays it
 * read. Companion.generatePadding supplies 32 random bytes of padding, so callers normally call
 * generatePadding first and then the constructor.
 */
package app.core;

import java.security.SecureRandom;
import java.util.Arrays;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/crypto/securedata/PaddedPassword;", "", "", "pin", "padding", "Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "calculateValue", "([B[B)Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "value", "Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "getValue", "()Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "wrapper", "<init>", "(Lcom/brarerix/msf/android/crypto/securedata/SecureData;Lcom/brarerix/msf/android/crypto/securedata/SecureData;)V", "Companion", "tpa-sdk-core_release"}, d1 = "")
public final class PaddedPassword
{
	public static final Companion Companion = new Companion((byte) 0);
	// Set once in the constructor and never reassigned afterwards.
	public final SecureData value;


	public PaddedPassword(SecureData wrapper, SecureData padding) {
		Intrinsics.checkNotNullParameter(wrapper, "wrapper");
		Intrinsics.checkNotNullParameter(padding, "padding");
		byte[] passwordBytes = wrapper.getBytes();
		byte[] paddingBytes = padding.getBytes();
		ByteUtils byteUtils = ByteUtils.INSTANCE;
		SecureData result;
		// With empty padding, the password bytes are wrapped as they are, so value holds just the
		// password.
		if (ByteUtils.isEmpty(paddingBytes)) {
			result = SecureDataKt.toSecureData(passwordBytes);
		} else {
			// Half of the padding goes before the password, the other half after it.
			byte[] padded = new byte[passwordBytes.length + paddingBytes.length];
			// Example: a 4-byte password with the 32-byte padding from generatePadding gives half
			// = 16, so slots 0-15 hold padding, 16-19 the password and 20-35 the rest of the
			// padding, filling all 36 slots.
			int half = paddingBytes.length >> 1;
			System.arraycopy(paddingBytes, 0, padded, 0, half);
			System.arraycopy(passwordBytes, 0, padded, half, passwordBytes.length);
			System.arraycopy(paddingBytes, half, padded, passwordBytes.length + half, half);
			// Zero-fills the arrays returned by getBytes after copying, so the plain bytes do not
			// remain in them.
			Arrays.fill(passwordBytes, 0, passwordBytes.length, (byte) 0);
			Arrays.fill(paddingBytes, 0, paddingBytes.length, (byte) 0);
			result = SecureDataKt.toSecureData(padded);
		}
		this.value = result;
	}


	@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/crypto/securedata/PaddedPassword$Companion;", "", "Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "generatePadding", "()Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "", "PADDING_BITS", "I", "<init>", "()V", "tpa-sdk-core_release"}, d1 = "")
	public static final class Companion
	{
		private Companion() {
		}

		public Companion(byte b) {
			this();
		}

		public static SecureData generatePadding()
		{
			// Asks BouncyCastle for a 256-bit key from a fresh SecureRandom. generateKey returns
			// 256 / 8 = 32 random bytes, an even count, so the constructor's halves are 16 bytes
			// each.
			KeyGenerationParameters parameters = new KeyGenerationParameters(new SecureRandom(), 256);
			CipherKeyGenerator cipherKeyGenerator = new CipherKeyGenerator();
			cipherKeyGenerator.init(parameters);
			byte[] generateKey = cipherKeyGenerator.generateKey();
			Intrinsics.checkNotNullExpressionValue(generateKey, "ingcb.crypto.CryptoUtils…etRandomKey(PADDING_BITS)");
			return SecureDataKt.toSecureData(generateKey);
		}
	}
}
