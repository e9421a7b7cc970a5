package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The TPA consent backend's answer to a signed consent (ConsentService2.parseChallenge, "redirect
 * response"): where the third party's flow continues. The JSON name is not known from the callers;
 * "redirectUrl" is a reconstruction.
 */
public final class Challenge2 extends BaseResponse {
    @SerializedName("redirectUrl")
    public final String redirectUrl;

    public Challenge2(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
