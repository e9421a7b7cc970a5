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

    /** The consent screen's info link was tapped: the host opens the consent information page. */
    public static final class OpenInfoLink extends ConsentAction {
        public static final OpenInfoLink INSTANCE = new OpenInfoLink();

        private OpenInfoLink() {
            super((byte) 0);
        }
    }
}
