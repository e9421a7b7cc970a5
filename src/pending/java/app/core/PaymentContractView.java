/*
 * Adds no members of its own and only inherits NfcBroadcastReceiver.StateListener.
 */
package app.core;

public interface PaymentContractView extends NfcBroadcastReceiver.StateListener {
}
