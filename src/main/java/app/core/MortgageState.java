/*
 * Two singleton states, Busy and Details, each held in a static INSTANCE and built through the
 * public byte constructor, which only forwards to the private no-argument one.
 */
package app.core;

public abstract class MortgageState {
    private MortgageState() {
    }

    public MortgageState(byte b) {
        this();
    }

    public static final class Busy extends MortgageState {
        public static final Busy INSTANCE = new Busy();

        private Busy() {
            super((byte) 0);
        }
    }

    public static final class Details extends MortgageState {
        public static final Details INSTANCE = new Details();

        private Details() {
            super((byte) 0);
        }
    }
}
