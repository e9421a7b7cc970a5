package app.core;

/**
 * The response as part of a consent cancellation operation
 */
public final class CancelConsentResponse
        extends BaseResponse {
}
