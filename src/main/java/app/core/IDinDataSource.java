package app.core;

/**
 * Remote data source of iDIN: sends its calls over the app's backend communication
 * (built by IDinModule.provideDataSource).
 */
public final class IDinDataSource {
    final BackendCommunication backendCommunication;

    public IDinDataSource(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }
}
