/*
 * Contract to switch a registration on and off, implemented by ActivityBroadcastReceiver.
 */
package app.core;

public interface ReceiverRegistration {
    void unregister();
    void register();
}
