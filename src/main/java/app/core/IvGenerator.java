package app.core;

import kotlin.Metadata;

/**
 * Base type of the initialization vector generators.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/encryption/IvGenerator;", "", "Ljavax/crypto/spec/IvParameterSpec;", "generate", "()Ljavax/crypto/spec/IvParameterSpec;", "<init>", "()V", "DefaultConfiguration", "Lcom/brarerix/mobile/module/security/encryption/RandomIvGenerator;", "Lcom/brarerix/mobile/module/security/encryption/StaticIvGenerator;", "Example-Security_release"}, d1 = "")
public abstract  class IvGenerator {
    public static final IvGenerator.DefaultConfiguration Companion = new IvGenerator.DefaultConfiguration((byte) 0);

    private IvGenerator() {
    }

    // Constructor used by the subclasses; the argument is only a marker.
    public IvGenerator(byte marker) {
        this();
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/encryption/IvGenerator$DefaultConfiguration;", "", "", "IV_LENGTH", "I", "<init>", "()V", "Example-Security_release"}, d1 = "")
    public static final class DefaultConfiguration {
        private DefaultConfiguration() {
        }

        // The argument is only a marker.
        public DefaultConfiguration(byte marker) {
            this();
        }
    }
}
