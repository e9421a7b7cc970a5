package app.core;

public abstract class ConsentAction {
    private ConsentAction() {
    }

    public ConsentAction(byte marker) {
        this();
    }

    public static final class ConsentClicked extends ConsentAction {
        public static final ConsentClicked instance = new ConsentClicked();

        private ConsentClicked() {
            super((byte) 0);
        }
    }
}
