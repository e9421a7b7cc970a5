package app.core;

/**
 * The app's executors toward the bank backend (com.brarerix.mobile.backendcommunication
 * .AppExecutorFactory, BackendModule.provideAppExecutorFactory): the plain request executor, the
 * proxy (encrypted) executor and the fallback executor that the communication facade builds on.
 */
public interface BackendApi {
    RequestExecutor getRequestExecutor();

    RequestExecutor getProxyExecutor();

    RequestExecutor getFallbackExecutor();
}
