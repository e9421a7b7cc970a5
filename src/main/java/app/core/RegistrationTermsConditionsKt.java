/*
 * Encrypts the text and version of a RegistrationTermsConditions with the LEGACY crypto provider
 * and the caller's key, then returns both as encoded strings in an Encrypted value.
 */
package app.core;

import java.util.Arrays;

import javax.crypto.spec.IvParameterSpec;
import kotlin.text.Charsets;

public final class RegistrationTermsConditionsKt {
    public static final RegistrationTermsConditions.Encrypted legacyEncrypt(RegistrationTermsConditions terms, byte[] key) {
        CryptoProvider encryption = CryptoProviders.LEGACY;
        IvParameterSpec spec = encryption.createIv();
        String termsValue = terms.content.text;
        Encoder base64Url = Base64Encoding.INSTANCE;
        byte[] valueBytes = termsValue.getBytes(Charsets.UTF_8);
        byte[] valueCopy = Arrays.copyOf(valueBytes, valueBytes.length);
        // The text is UTF-8 encoded and passed through Base64Encoding first, and that encoded
        // string, not the raw text, is what gets encrypted.
        String encodedTerms = base64Url.encodeToString(valueCopy);
        byte[] termsBytes = encodedTerms.getBytes(Charsets.UTF_8);
        byte[] terms2 = encryption.encrypt(key, termsBytes, spec);
        // A fresh IV from createIv is used for the version, separate from the one used for the
        // text.
        IvParameterSpec spec2 = encryption.createIv();
        String versionText = terms.version.value;
        byte[] versionBytes = versionText.getBytes(Charsets.UTF_8);
        byte[] version = encryption.encrypt(key, versionBytes, spec2);
        RegistrationTermsConditions.Encrypted.Companion companion = RegistrationTermsConditions.Encrypted.Companion;
        return new RegistrationTermsConditions.Encrypted(base64Url.encodeToString(terms2), base64Url.encodeToString(version));
    }
}
