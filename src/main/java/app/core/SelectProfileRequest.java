package app.core;

import com.google.gson.Gson;

/**
 * The PATCH call that selects a profile in an identification: what it sends and the backend/gson
 * it is built with (SaeProfileUseCaseImpl builds the request from these fields).
 */
public final class SelectProfileRequest {
    public final String identificationId;
    public final String selectedProfileId;
    public final BackendCommunication backendCommunication;
    public final Gson gson;

    public SelectProfileRequest(String identificationId, String selectedProfileId, BackendCommunication backendCommunication, Gson gson) {
        this.identificationId = identificationId;
        this.selectedProfileId = selectedProfileId;
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }
}
