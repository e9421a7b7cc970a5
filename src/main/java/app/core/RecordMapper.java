package app.core;

/**
 * Encrypts a PIN verifier with the server's encryption public key and encodes it with the
 * protocol's encoder, as DeviceBindingIdsProtector.encryptForHarvesting does for the device id.
 */
public final class RecordMapper {
    private RecordMapper() {
    }

    public static MappedRecord map(Evidence evidence, SessionProvider sessionProvider) {
        SecurityKeys securityKeys = sessionProvider.getCache().getSecurityKeys();
        byte[] encrypted = securityKeys.encryption.encrypt(securityKeys.keyStore.getServerEncryptionPublicKey(),
                new HexEncoded(evidence.value).decode());
        return new MappedRecord(sessionProvider.getSettingsSource().encodeToString(encrypted));
    }
}
