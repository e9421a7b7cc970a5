/*
 * Dagger factory with no inputs, held as one lazily created instance; each get() builds a new
 * BasketStateStore with empty navigation LiveData.
 */
package app.core;

import dagger.internal.Factory;

public final class BasketStateStoreFactory implements Factory<BasketStateStore> {
    static final class SingletonHolder {
        private static final BasketStateStoreFactory INSTANCE = new BasketStateStoreFactory();
    }

    public static BasketStateStoreFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final BasketStateStore get() {
        return new BasketStateStore();
    }
}
