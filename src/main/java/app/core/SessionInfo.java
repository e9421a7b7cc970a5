package app.core;

/**
 * The device identifier DeviceIdentifier builds once per run and sets on INGApplication.session
 * ("35" and eleven digits); SessionHolder and the iDIN activation read it back.
 */
public final class SessionInfo {
    public final String identifier;

    public SessionInfo(String identifier) {
        this.identifier = identifier;
    }
}
