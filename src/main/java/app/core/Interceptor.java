package app.core;

/**
 * The application-wide interceptor INGApplicationModule provides as a singleton
 * (provideInterceptor); nothing in the graph asks for it yet, so it has no members.
 */
public final class Interceptor {
}
