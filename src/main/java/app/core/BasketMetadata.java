package app.core;

/**
 * What the backend tells about an approval basket beside its content: the use case it belongs to
 * and its risk score.
 */
public final class BasketMetadata {
    public final String usecase;
    public final int riskScore;

    public BasketMetadata(String usecase, int riskScore) {
        this.usecase = usecase;
        this.riskScore = riskScore;
    }
}
