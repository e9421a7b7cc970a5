package app.core;

/**
 * Navigation of the SAE identification flow (oneapp.nl.enrollment.identification.flows.sae.SaeNavigation,
 * as SaeNavigationHolder's metadata names it): only the step the push screen leads to is declared
 * here — the waiting screen, told whether push notifications were switched on.
 */
public interface SaeNavigation {
    void navigateToWaitingScreen(String identificationId, boolean longWaitingTime, boolean pushEnabled);
}
