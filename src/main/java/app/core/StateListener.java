/*
 * Names NfcBroadcastReceiver.Listener under a local type and adds no members.
 */
package app.core;

public interface StateListener extends NfcBroadcastReceiver.Listener {
}
