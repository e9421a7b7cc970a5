package app.core;

/**
 * View side of the face-scan error screen (com.drabevik.identification.face.internal.scan.error):
 * the screen that tells why the selfie scan failed. Held by {@link ScanErrorViewModel} next to its
 * {@link ScanErrorPresenter}.
 */
public interface ScanErrorView {
}
