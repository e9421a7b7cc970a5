package nl.galtatia.ocr.mrzocrview;

import nl.galtatia.ocr.engine.OCRResult;

import app.core.ApiMarker;

/**
 * Judges each OCR result; the default implementation also accumulates results across calls.
 */
@ApiMarker
public interface CorrectnessCriterion {

    /**
     * Checks the correctness of all known data fields and returns true if all are correct, otherwise false.
     * 
     * @param result OCR result.
     * @return True if correct, otherwise false.
     */
    boolean isCorrect(OCRResult result);

}
