package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Handles a backend failure of the TPA consent flow in the host app (GmtTpaConsentExceptionHandler
 * for the GMT TPA basket approval): wrong PIN, basket already confirmed, or anything else the app's
 * exception handling shows.
 */
public interface ExceptionHandler2 {
    void handleException(FragmentActivity activity, ApiException exception);
}
