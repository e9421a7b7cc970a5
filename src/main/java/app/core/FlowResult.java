package app.core;

/**
 * What a screen of the NFC identification flow reports to the flow (FlowCoordinator.result) when
 * it is done.
 */
public abstract class FlowResult {

    private FlowResult() {
    }

    /** Results of the document selection screen. */
    public abstract static class DocumentSelection extends FlowResult {
        private DocumentSelection() {
        }

        /** The selection cannot go on (e.g. no supported document). */
        public static final class Failed extends DocumentSelection {
            public final NfcError error;

            public Failed(NfcError error) {
                this.error = error;
            }
        }

        /** The user left the selection with the up arrow. */
        public static final class NavigatedUp extends DocumentSelection {
            public static final NavigatedUp INSTANCE = new NavigatedUp();

            private NavigatedUp() {
            }
        }
    }

    /** Results of the screen shown after a successful chip read. */
    public abstract static class ScanSuccess extends FlowResult {
        private ScanSuccess() {
        }

        /** The user continued. */
        public static final class PrimaryButtonPressed extends ScanSuccess {
            public static final PrimaryButtonPressed INSTANCE = new PrimaryButtonPressed();

            private PrimaryButtonPressed() {
            }
        }

        /** The user went back with the up arrow. */
        public static final class NavigatedUp extends ScanSuccess {
            public static final NavigatedUp INSTANCE = new NavigatedUp();

            private NavigatedUp() {
            }
        }
    }
}
