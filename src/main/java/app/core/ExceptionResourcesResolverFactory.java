/*
 * Dagger factory whose get builds a new ExceptionResourcesResolver on each call. The factory
 * itself is a single shared instance, held in a nested class that the JVM initializes on the first
 * getInstance call.
 */
package app.core;

import dagger.internal.Factory;

public final class ExceptionResourcesResolverFactory implements Factory<ExceptionResourcesResolver> {
    public static ExceptionResourcesResolverFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ExceptionResourcesResolver get() {
        return new ExceptionResourcesResolver();
    }

    static final class InstanceHolder {
        private static final ExceptionResourcesResolverFactory INSTANCE = new ExceptionResourcesResolverFactory();
    }
}
