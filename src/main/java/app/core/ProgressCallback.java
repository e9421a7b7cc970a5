package app.core;

/**
 * Progress listener passed along with an asynchronous http module request
 * (com.brarerix.mobile.module.http.ProgressCallback). No caller reports progress through it.
 */
public interface ProgressCallback {
}
