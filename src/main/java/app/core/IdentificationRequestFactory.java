package app.core;

import com.google.gson.Gson;

/**
 * Builds the identification's requests (SecurityQuestionsUseCase: the security answers of an
 * identification) on the identification service's backend and Gson.
 */
public final class IdentificationRequestFactory {
    public final BackendCommunication backend;
    public final Gson gson;

    public IdentificationRequestFactory(BackendCommunication backend, Gson gson) {
        this.backend = backend;
        this.gson = gson;
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    public static String decode(char[] encoded, int factor) {
        return "";
    }
}
