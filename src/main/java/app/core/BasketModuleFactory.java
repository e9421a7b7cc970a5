/*
 * Dagger factory that returns the executor from the wrapped module, calling its provider method
 * again on every get and rejecting a null result.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;
import dagger.internal.Factory;

public final class BasketModuleFactory implements Factory<BackendExecutor2> {

    private final BasketModule basketModule;

    private BasketModuleFactory(BasketModule basketModule) {
        this.basketModule = basketModule;
    }

    @Override
    public final BackendExecutor2 get() {
        BackendExecutor2 result = basketModule.provideBackendExecutor();
        // A null from the provider fails here rather than reaching the code that receives the
        // injected executor.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    /**
     * The constructor is private, so instances are made only through this method.
     */
    public static BasketModuleFactory create(BasketModule basketModule) {
        return new BasketModuleFactory(basketModule);
    }
}
