package app.core;

/**
 * Answer of the backend to the "complete registration" poll (CheckRegistrationStateResponseHandler):
 * the state the registration is in. RegistrationStateCheckerImpl was decompiled with the names
 * RegistrationStateResponse / RegistrationStateResponseHandler for this class and its handler.
 */
public final class CheckRegistrationStateResponse {
    public final RegistrationState state;

    public CheckRegistrationStateResponse(RegistrationState state) {
        this.state = state;
    }
}
