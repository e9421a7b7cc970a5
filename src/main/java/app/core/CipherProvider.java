package app.core;

/**
 * The legacy connector's request/response handler (DeprecatedBackendModule.createDeprecatedExecutor;
 * BaseUrlHandler is the app's): sends one legacy request with its cookies and body and reads the
 * backend's JSON answer. The class is missing from the first commit.
 */
@Deprecated
public interface CipherProvider {
    HttpResponse handle(okhttp3.Request request, String cookies, byte[] postData);
}
