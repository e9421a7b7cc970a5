package app.core;

/** The home screen's entry to the service hub; HomeModule provides one per home component. */
public final class ServiceHubApi {
    public ServiceHubApi() {
    }
}
