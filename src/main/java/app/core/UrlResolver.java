package app.core;

/**
 * Turns a path that a hybrid page asks for into the backend path (module.cordova UrlMapper).
 */
public interface UrlResolver {
    String resolve(String path);
}
