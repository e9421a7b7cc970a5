package app.core;

/**
 * Answer of the backend when an identification is finished (FinishIdentificationResponseHandler).
 * Its callers read no members yet.
 */
public final class FinishedIdentificationResponse {
}
