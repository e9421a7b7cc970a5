package app.core;

/**
 * Sends changed user data of an identification request to the orchestrator backend (blocking;
 * callers run it off the main thread).
 */
public interface UpdateDataUseCase {
    IdentificationUpdateDataResult update(String identificationRequestId, UpdateDataRequest payload);
}
