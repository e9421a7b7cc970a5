package app.core;

/**
 * A recoverable error of the Mitek document processing, as the retry screen
 * (mitek_optical__retry_fragment) shows it: the backend's error code (for analytics) and the
 * string resources of the screen's texts.
 */
public interface ProcessingError {

    String getErrorCode();

    int getTitle();

    int getHeader();

    int getDescription();

    int getOkButtonText();
}
