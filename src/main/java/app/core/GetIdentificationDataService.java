package app.core;

/**
 * Reads an identification request's data from the orchestrator backend (the user, the document,
 * the next action); GetIdentificationDataResponseHandler turns the answer into the result. Called
 * off the main thread (GetIdentificationDataUseCase, VerificationStateCheckerImpl).
 */
public interface GetIdentificationDataService {
    GetIdentificationDataResult getIdentificationData(String identificationRequestId);
}
