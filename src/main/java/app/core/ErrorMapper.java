package app.core;

/**
 * Maps an error answer that no response handler treats specially to the generic ApiException2.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static RuntimeException toException(ErrorBody2 errorBody, int statusCode) {
        return ApiException2.Companion.create(errorBody != null ? errorBody.code : null, statusCode);
    }
}
