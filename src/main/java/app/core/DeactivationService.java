package app.core;

/**
 * Ends the customer's use of Orange Club at the backend (DeactivationServiceImpl).
 */
public interface DeactivationService {
    void deactivateOrangeClubUsage() throws ApiException;
}
