package app.core;

/**
 * Wraps the OkHttp executor that the OCHAPI (TPA) client sends through
 * (BackendModule.provideTpaOkHttpExecutorDecoratorFactory).
 */
public interface TpaOkHttpExecutorDecoratorFactory {
    RequestExecutor decorate(OkHttpRequestExecutor tpaOkHttpExecutor);
}
