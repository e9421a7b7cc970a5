/*
 * Marker subtype of DialogCallback that adds no methods of its own.
 */
package app.core;

public interface ConfirmDialogCallback extends DialogCallback {
}
