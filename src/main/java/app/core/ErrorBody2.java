package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON error answer of an identification backend call ({"code": ..., "message": ...}), read by
 * RequestExecutor2.readErrorBody; the response handlers map code to their exceptions.
 */
public final class ErrorBody2 {
    @SerializedName("code")
    public final String code;
    @SerializedName("message")
    public final String message;

    public ErrorBody2(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
