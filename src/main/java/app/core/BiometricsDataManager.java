package app.core;

import com.insidesecure.hce.MatrixHCEBiometricsChallenge;

/** Pays with biometrics instead of the PIN (DataModule.provideBiometricsDataManager): the wallet client, the card repository, the analytics and the error reporting. */
public final class BiometricsDataManager {
    public final MatrixClient matrixClient;
    public final MatrixCardRepository matrixCardRepository;
    public final Analytics analytics;
    public final ErrorReporting2 errorReporting;

    public BiometricsDataManager(MatrixClient matrixClient, MatrixCardRepository matrixCardRepository, Analytics analytics, ErrorReporting2 errorReporting) {
        this.matrixClient = matrixClient;
        this.matrixCardRepository = matrixCardRepository;
        this.analytics = analytics;
        this.errorReporting = errorReporting;
    }

    /**
     * The challenge that a biometric confirmation of a payment with this card signs; null when the
     * wallet holds no such card or the card has no biometrics key.
     */
    public static MatrixHCEBiometricsChallenge getBiometricsChallenge(BiometricsDataManager manager, String cardId) {
        manager.matrixCardRepository.prepareCard(cardId);
        HceCardApi card = MatrixCardRepository.getCard(cardId);
        return card != null ? card.getBiometricsChallenge() : null;
    }
}
