package app.core;

/**
 * How InvoiceFileManagerImpl encrypts image files: cipher transformation, key size in bits, the
 * random source for keys and IVs (ImageOrientation is the app's SecureRandom holder) and the MAC
 * over the encrypted bytes. (Callers named it CroppingConfig.)
 */
public final class FileEncryptionConfig {
    public static final String AES_CBC = "AES/CBC/PKCS5Padding";
    public static final int KEY_BITS_256 = 256;

    public final String transformation;
    public final int keyBits;
    public final ImageOrientation random;
    public final HmacCalculator macCalculator;

    public FileEncryptionConfig(String transformation, int keyBits, ImageOrientation random, HmacCalculator macCalculator) {
        this.transformation = transformation;
        this.keyBits = keyBits;
        this.random = random;
        this.macCalculator = macCalculator;
    }
}
