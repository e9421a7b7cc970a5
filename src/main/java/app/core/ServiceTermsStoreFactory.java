/*
 * Dagger factory that produces a new ServiceTermsStore on each get() call. A single factory
 * instance is created lazily by its static holder class.
 */
package app.core;

import dagger.internal.Factory;

public final class ServiceTermsStoreFactory implements Factory<ServiceTermsStore> {
    public static ServiceTermsStoreFactory getInstance() {
        return StoreFactoryHolder.INSTANCE;
    }

    @Override
    public ServiceTermsStore get() {
        return new ServiceTermsStore();
    }

    static final class StoreFactoryHolder {
        private static final ServiceTermsStoreFactory INSTANCE = new ServiceTermsStoreFactory();
    }
}
