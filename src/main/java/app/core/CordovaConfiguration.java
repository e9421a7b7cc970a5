package app.core;

/**
 * What the hybrid (Cordova) screens are set up with (com.brarerix.mobile.module.cordova
 * CordovaConfiguration): the page that serves a route, the backend the request plugin talks to,
 * how request paths become backend paths, and what to do with a failed request.
 */
public interface CordovaConfiguration {
    String resolveUrl(String path);

    BackendCommunication getBackendCommunication();

    UrlResolver getUrlResolver();

    CordovaErrorHandler getErrorHandler();
}
