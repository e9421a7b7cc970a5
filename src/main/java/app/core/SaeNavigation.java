package app.core;

/**
 * Navigation of the SAE identification flow (oneapp.nl.enrollment.identification.flows.sae.SaeNavigation,
 * as SaeNavigationHolder's metadata names it): the steps whose screens are in the tree are declared
 * here — the push step, the optical mean (document photo) and the waiting screen, told whether push
 * notifications were switched on.
 */
public interface SaeNavigation {
    void navigateToPush(String identificationId);

    void navigateToOpticalMean(String identificationId, oneapp.nl.enrollment.identification.flows.sae.model.MitekScanType mitekScanType);

    void navigateToWaitingScreen(String identificationId, boolean longWaitingTime, boolean pushEnabled);
}
