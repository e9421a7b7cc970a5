package app.core;

/**
 * What an SRP authentication (AuthenticationClient.authenticate) runs on: the server's SRP
 * variables and the data the authenticated call delivers once it succeeds.
 */
public final class SRPData<T> {
    public final SRPVariables variables;
    public final T data;

    public SRPData(SRPVariables variables, T data) {
        this.variables = variables;
        this.data = data;
    }
}
