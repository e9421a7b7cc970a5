package app.core;

/**
 * Adds nothing of its own; implementing it means implementing NfcBroadcastReceiver.Listener.
 */
public interface PaymentContractView extends NfcBroadcastReceiver.Listener {
}
