/*
 * Terms state with two nested singleton cases, TermsAccepted and TermsDeclined, so callers can
 * compare by identity or instanceof; each case calls the byte constructor, which ignores its
 * argument and forwards to the private one.
 */
package app.core;

public abstract class ForecastingTermsState {
    private ForecastingTermsState() {
    }

    public ForecastingTermsState(byte b) {
        this();
    }

    public static final class TermsAccepted extends ForecastingTermsState {
        public static final TermsAccepted INSTANCE = new TermsAccepted();

        private TermsAccepted() {
            super((byte)0);
        }
    }

    public static final class TermsDeclined extends ForecastingTermsState {
        public static final TermsDeclined INSTANCE = new TermsDeclined();

        private TermsDeclined() {
            super((byte)0);
        }
    }
}
