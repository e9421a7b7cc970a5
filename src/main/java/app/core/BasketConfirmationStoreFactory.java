/*
 * Dagger factory for BasketConfirmationStore, itself shared as one lazily created instance through
 * a holder class; each get() call still builds a new, separate store.
 */
package app.core;

import dagger.internal.Factory;

public final class BasketConfirmationStoreFactory implements Factory<BasketConfirmationStore> {


    static final class SingletonHolder {
        private static final BasketConfirmationStoreFactory instance = new BasketConfirmationStoreFactory();
    }

    public static BasketConfirmationStoreFactory getInstance(){
        return BasketConfirmationStoreFactory.SingletonHolder.instance;
    }

    @Override
    public final BasketConfirmationStore get() {
        return new BasketConfirmationStore();
    }
}
