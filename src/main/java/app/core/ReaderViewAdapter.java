/*
 * Puts an MRZOCRView behind TorchControl. The constructor attaches the SDK session from a
 * ReadIdSession to the view, and torch calls forward to the view. setListener adapts OcrCallbacks
 * into the view's OCRListener. OCR results are wrapped in OcrResult2, and camera errors reach the
 * callbacks without their error detail.
 */
package app.core;

import nl.galtatia.ocr.cameramanager.CameraManager;
import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.mrzocrview.MRZOCRView;

public final class ReaderViewAdapter implements TorchControl {
    private final MRZOCRView view;

    static final class OcrListenerAdapter implements MRZOCRView.OCRListener {
        private final OcrCallbacks listener;

        OcrListenerAdapter(OcrCallbacks listener) {
            this.listener = listener;
        }

        @Override
        public void onOCRResult(OCRResult result) {
            this.listener.onOcrResult(new OcrResult2(result));
        }

        @Override
        public void mrzVisible(boolean visible) {
            this.listener.onMrzVisible(visible);
        }

        @Override
        public void onCameraError(CameraManager.Error error) {
            this.listener.onCameraError();
        }
    }

    public ReaderViewAdapter(MRZOCRView view, ReadIdSession session) {
        this.view = view;
        view.setReadIDSession(session.getSdkSession());
    }

    @Override
    public boolean isTorchOn() {
        return this.view.isTorchOn();
    }

    @Override
    public void enableTorch() {
        this.view.setTorchOn(true);
    }

    @Override
    public void disableTorch() {
        this.view.setTorchOn(false);
    }

    @Override
    public void setListener(OcrCallbacks ocrCallbacks) {
        // A null callbacks object clears the view's listener instead of wrapping null.
        OcrListenerAdapter ocrListenerAdapter = ocrCallbacks != null ? new OcrListenerAdapter(ocrCallbacks) : null;
        this.view.setListener(ocrListenerAdapter);
    }
}
