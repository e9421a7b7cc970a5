/*
 * State type whose one nested case is the TermsAccepted singleton; the byte constructor ignores
 * its argument and forwards to the private one.
 */
package app.core;

public abstract class ForecastingInfoState {
    private ForecastingInfoState() {
    }

    public ForecastingInfoState(byte b) {
        this();
    }

    public static final class TermsAccepted extends ForecastingInfoState {
        public static final TermsAccepted INSTANCE = new TermsAccepted();

        private TermsAccepted() {
            super((byte)0);
        }
    }
}
