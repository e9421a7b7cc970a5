package app.core;

/**
 * What the user does on the screen shown after the MRZ scan (identification_nfc__fragment_mrz_scan_completed).
 */
public abstract class ScanCompletedEvent {

    private ScanCompletedEvent() {
    }

    /** The screen's two actions. */
    public abstract static class Action extends ScanCompletedEvent {
        private Action() {
        }

        /** The toolbar's navigation was pressed (back). */
        public static final class ToolbarPressed extends Action {
            public static final ToolbarPressed INSTANCE = new ToolbarPressed();

            private ToolbarPressed() {
            }
        }

        /** The primary button was pressed (go on to the chip read). */
        public static final class PrimaryButtonPressed extends Action {
            public static final PrimaryButtonPressed INSTANCE = new PrimaryButtonPressed();

            private PrimaryButtonPressed() {
            }
        }
    }
}
