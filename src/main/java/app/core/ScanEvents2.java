package app.core;

/**
 * What the optical (Mitek document scan) screens report to the host fragment of the mean: the
 * document the user chose, the go-ahead from the instruction screen, a retry after an error, or
 * leaving a screen.
 */
public abstract class ScanEvents2 {

    private ScanEvents2() {
    }

    /** The user chose the document to scan. */
    public static final class DocumentSelected extends ScanEvents2 {
        public final OpticalMeansConfig.DocumentType documentType;

        public DocumentSelected(OpticalMeansConfig.DocumentType documentType) {
            this.documentType = documentType;
        }
    }

    /** The user read the scan instructions and goes on to the scan with the mean's configuration. */
    public static final class ScanCompleted extends ScanEvents2 {
        public final OpticalMeansConfig data;

        public ScanCompleted(OpticalMeansConfig data) {
            this.data = data;
        }
    }

    /** The user tries the scan again after a recoverable error. */
    public static final class TryAgainEvent extends ScanEvents2 {
        public static final TryAgainEvent INSTANCE = new TryAgainEvent();

        private TryAgainEvent() {
        }
    }

    /** The user left the screen; with exitFlow the whole mean is left. */
    public static final class NavigateBack extends ScanEvents2 {
        public final boolean exitFlow;

        public NavigateBack(boolean exitFlow) {
            this.exitFlow = exitFlow;
        }
    }

    /** The optical screens' event stream: each event is delivered once (Consumable). */
    public static final class Dispatcher {
        public final ConsentStateContainer.Events<Consumable<ScanEvents2>> events = new ConsentStateContainer.Events<>();

        public final void dispatch(ScanEvents2 event) {
            events.post(new Consumable<>(event));
        }

        public final void navigateBack(boolean exitFlow) {
            dispatch(new NavigateBack(exitFlow));
        }
    }
}
