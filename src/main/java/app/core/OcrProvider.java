package app.core;

/**
 * Marks a class that performs OCR for the document scanner (DefaultOcrPerformer).
 */
public interface OcrProvider {
}
