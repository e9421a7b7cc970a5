/*
 * Dagger factory that returns a new BasketApprovalDependency from each get(), while the factory
 * itself is one lazily created instance.
 */
package app.core;

import dagger.internal.Factory;

public final class BasketApprovalDependencyFactory implements Factory<BasketApprovalDependency> {
    /**
     * Holder idiom: JVM class initialisation creates INSTANCE once, on the first getInstance call.
     */
    static final class SingletonHolder {
        private static final BasketApprovalDependencyFactory INSTANCE = new BasketApprovalDependencyFactory();
    }

    public static BasketApprovalDependencyFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final BasketApprovalDependency get() {
        return new BasketApprovalDependency();
    }
}
