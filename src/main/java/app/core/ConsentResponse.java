/*
 * Consent reply model: Gson fills consentStatus, while the unannotated payload is set by the
 * second constructor to carry an ApiException.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class ConsentResponse {
    @SerializedName("consentStatus")
    public ConsentStatus consentStatus;

    public ApiException payload;

    public ConsentResponse() {
    }

    public ConsentResponse(ApiException payload) {
        this.payload = payload;
    }

}
