/*
 * Dagger factory that returns a new DetailsModel on each get() call. The factory itself is one
 * shared instance.
 */
package app.core;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DetailsModel> {

    public static SingletonFactory getInstance() {
        return SingletonFactory.InstanceHolder.instance;
    }

    /**
     * The holder class delays creating the shared instance until getInstance() first reads it.
     */
    static final class InstanceHolder {
        private static final SingletonFactory instance = new SingletonFactory();
    }

    @Override
    public final DetailsModel get() {
        return new DetailsModel();
    }
}
