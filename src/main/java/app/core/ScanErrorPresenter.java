package app.core;

/**
 * Presenter of the face-scan error screen (com.drabevik.identification.face.internal.scan.error).
 * It is started when {@link ScanErrorViewModel} is created and cleared with it; while started it
 * knows its view.
 */
public class ScanErrorPresenter implements MvpPresenter {

    private final ScanErrorView view;
    private boolean started;

    public ScanErrorPresenter(ScanErrorView view) {
        this.view = view;
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void clear() {
        started = false;
    }
}
