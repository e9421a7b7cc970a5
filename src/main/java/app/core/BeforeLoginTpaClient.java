package app.core;

import java.util.List;

import oneapp.nl.enrollment.identification.common.IdentificationState;

/**
 * The TPA client used before the user has logged in (enrollment, adding a profile): its backend
 * communication, the MSF login, and the step-up with the profiles an identification returned.
 */
public interface BeforeLoginTpaClient {
    BackendCommunication backendCommunication();

    void login() throws ApiException;

    void stepUp(boolean authenticated, List<IdentificationState.Profile> profiles);
}
