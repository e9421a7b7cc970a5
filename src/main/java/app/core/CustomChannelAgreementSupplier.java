package app.core;

/**
 * A request that carries its own channel agreement (EncryptedBackendRequest implements it), missing
 * from the first commit.
 */
public interface CustomChannelAgreementSupplier {

    ActionRequest getCustomChannelAgreement();
}
