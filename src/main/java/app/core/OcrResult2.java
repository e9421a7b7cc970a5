package app.core;

import nl.galtatia.ocr.engine.OCRResult;

/**
 * One MRZ read by the reader (wraps the SDK's {@link OCRResult}), as handed to
 * {@link OcrCallbacks#onOcrResult}.
 */
public final class OcrResult2 {

    private final OCRResult result;

    public OcrResult2(OCRResult result) {
        this.result = result;
    }

    public OCRResult getResult() {
        return result;
    }

    /** The MRZ text lines as read. */
    public String[] getLines() {
        return result.getLines();
    }
}
