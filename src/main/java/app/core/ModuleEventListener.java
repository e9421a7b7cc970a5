package app.core;

/**
 * Receives the mobile payments module's events on behalf of the host app
 * (MobilePaymentsConfiguration.mobilePaymentsModuleEventListener).
 */
public interface ModuleEventListener {
}
