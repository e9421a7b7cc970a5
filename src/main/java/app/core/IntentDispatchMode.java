/*
 * Two named choices for when an intent is dispatched; no behavior.
 */
package app.core;

public enum IntentDispatchMode {
    WAIT_FOR_DIGITIZATION_DATA,

    SEND_INTENT_IMMEDIATELY,
    ;
}
