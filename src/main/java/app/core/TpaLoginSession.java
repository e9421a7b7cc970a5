package app.core;

/** The session a TPA login opens; its login data is filled when the login succeeds. */
public final class TpaLoginSession {
    public final LoginSessionData loginData = new LoginSessionData();
}
