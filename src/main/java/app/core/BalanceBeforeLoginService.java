package app.core;

import com.google.gson.Gson;

/**
 * Backend access of the balance before login dialog: the stored profile and its long-term session
 * key are sent over the given backend communication; responses are parsed with gson.
 */
public final class BalanceBeforeLoginService {
    public final BackendCommunication backendCommunication;
    public final String profileId;
    public final String sessionKey;
    public final Gson gson;

    public BalanceBeforeLoginService(BackendCommunication backendCommunication, String profileId, String sessionKey, Gson gson) {
        this.backendCommunication = backendCommunication;
        this.profileId = profileId;
        this.sessionKey = sessionKey;
        this.gson = gson;
    }
}
