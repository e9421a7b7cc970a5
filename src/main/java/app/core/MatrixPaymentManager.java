package app.core;

/** Runs payments with the cards of the wallet's card repository. */
public final class MatrixPaymentManager {
    public final MatrixCardRepository matrixCardRepository;

    public MatrixPaymentManager(MatrixCardRepository matrixCardRepository) {
        this.matrixCardRepository = matrixCardRepository;
    }
}
