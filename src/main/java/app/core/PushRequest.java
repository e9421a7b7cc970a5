package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the SAE identification's push-token registration (PushUseCase.registerPush): the device's
 * push token, to which the backend sends the message that the identification was checked.
 */
public final class PushRequest {
    @SerializedName("pushToken")
    private final String pushToken;

    public PushRequest(String pushToken) {
        this.pushToken = pushToken;
    }
}
