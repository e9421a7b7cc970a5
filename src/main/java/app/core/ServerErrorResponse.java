package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The wrapper an identification backend puts around its error ({"error": {"code": ..., "message": ...}}),
 * read by gson in BackendStatusKt.parseServerError.
 */
public final class ServerErrorResponse {
    @SerializedName("error")
    public final ErrorBody2 error;

    public ServerErrorResponse(ErrorBody2 error) {
        this.error = error;
    }
}
