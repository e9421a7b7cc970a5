package app.core;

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
}
