/*
 * Exposes the ActionCallbacks that handle confirm and dismiss actions.
 */
package app.core;

public interface CallbacksProvider {

    public ActionCallbacks getCallbacks();
}
