package app.core;

/**
 * Receives the outcome of a Talratia device scan (oneapp.talratia.TalratiaScanCallback).
 */
public interface TalratiaScanCallback {

    void onResult(ScanResult result);
}
