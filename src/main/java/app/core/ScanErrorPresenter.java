package app.core;

/**
 * Presenter of the face-scan error screen (com.drabevik.identification.face.internal.scan.error).
 * It is started when {@link ScanErrorViewModel} is created and cleared with it; the screen has no
 * work for it to run.
 */
public class ScanErrorPresenter implements MvpPresenter {

    public ScanErrorPresenter(ScanErrorView view) {
    }

    @Override
    public void start() {
    }

    @Override
    public void clear() {
    }
}
