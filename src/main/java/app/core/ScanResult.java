package app.core;

/**
 * Outcome of a Talratia device scan (oneapp.talratia.ScanResult), passed to a
 * TalratiaScanCallback: the risk assessment read, or the failure that stopped the scan.
 */
public abstract class ScanResult {

    ScanResult() {
    }

    public static final class Success extends ScanResult {
        public final RiskAssessment3 assessment;

        public Success(RiskAssessment3 assessment) {
            this.assessment = assessment;
        }
    }

    public static final class Failure extends ScanResult {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
