/*
 * Dagger factory with no inputs, held as one lazily created instance in SingletonHolder; each
 * get() still returns a new ApprovalMapper.
 */
package app.core;

import dagger.internal.Factory;

public final class BasketDefaultsFactory implements Factory<ApprovalMapper> {
    static final class SingletonHolder {
        private static final BasketDefaultsFactory INSTANCE = new BasketDefaultsFactory();
    }

    public static BasketDefaultsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final ApprovalMapper get() {
        return new ApprovalMapper();
    }
}
