/*
 * Connects a camera controller, a scan engine and a capture view. Each detection frame from the
 * controller is fed to the engine, and the engine answers with hint callbacks that are forwarded
 * to whichever view is attached at that moment. Opening the camera resets the engine, and a
 * delivered picture stops it. The view is set and cleared only through attachView and detachView.
 */
package app.core;

public final class CapturePresenter implements CaptureContract.Presenter {

    final ScanEngine engine;
    private final SnapController controller;
    /**
     * The attached view, or null after detachView until the next attachView. It is written from
     * the UI side and read by the engine listener.
     */
    CaptureContract.View view;

    public CapturePresenter(SnapController controller, ScanEngine engine) {
        this.controller = controller;
        this.engine = engine;

        this.engine.addListener(new ScanEngine.Listener() {

            // Hints that arrive after detachView (the field is then null) are dropped.
            public final void onAlignDocument() {
                // The field is read once into a local, so a detach between the null check and the
                // call cannot clear it in between.
                CaptureContract.View v = view;
                if (v != null) v.showAlignDocument();
            }

            public final void onHoldSteady() {
                CaptureContract.View v = view;
                if (v != null) v.showHoldSteady();
            }

            public final void onTooSmall() {
                CaptureContract.View v = view;
                if (v != null) v.showTooSmall();
            }

            public final void onNoDocument() {
                CaptureContract.View v = view;
                if (v != null) v.showNoDocument();
            }

            public final void onTooBlurry() {
                CaptureContract.View v = view;
                if (v != null) v.showTooBlurry();
            }

            public final void onDocumentCaptured() {
                CaptureContract.View v = view;
                if (v != null) v.showDocumentCaptured();
            }

            public final void onTooDark() {
                CaptureContract.View v = view;
                if (v != null) v.showTooDark();
            }
        });

        this.controller.addListener(new SnapController.Listener() {
            public final void onCameraOpened() {
                // A newly opened camera begins with a reset engine, so detection state from an
                // earlier session is not carried over.
                engine.reset();
            }

            public final void onPicture(byte[] image, int orientation) {
                engine.stop();
            }

            public final void onDetection(DetectionFrame frame) {
                // This is the only route by which frames reach the engine, and every hint above is
                // a reaction to it.
                engine.processFrame(frame);
            }
        });
    }

    // region presenter

    @Override
    public boolean isCapturing() {
        // Stops the engine as a side effect and returns false on every call.
        this.engine.stop();
        return false;
    }

    @Override
    public void attachView(CaptureContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void takePicture() {
        // Analysis is stopped before the view closes, so the engine is not left running after the
        // screen goes away.
        this.engine.stop();
        this.view.close();
    }

    @Override
    public void captureWithoutFlash() {
        this.controller.captureWithoutFlash();
    }

    // endregion

}
