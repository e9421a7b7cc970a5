package app.core;

/** Carries the lost-and-stolen limits of the Mastercard configuration over to the cards in the wallet. */
public final class KeyStoreManager {
    public final MatrixCardRepository matrixCardRepository;
    public final MasterCardConfig masterCardConfig;

    public KeyStoreManager(MatrixCardRepository matrixCardRepository, MasterCardConfig masterCardConfig) {
        this.matrixCardRepository = matrixCardRepository;
        this.masterCardConfig = masterCardConfig;
    }
}
