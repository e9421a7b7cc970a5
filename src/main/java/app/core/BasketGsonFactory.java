/*
 * Dagger factory that returns the Gson instance from BasketModule.provideGson on each get. A null
 * result is rejected with a NullPointerException, and instances are made only via create.
 */
package app.core;

import com.google.gson.Gson;
import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class BasketGsonFactory implements Factory<Gson> {
    private final BasketModule module;

    private BasketGsonFactory(BasketModule module) {
        this.module = module;
    }

    @Override
    public final Gson get() {
        Gson gson = this.module.provideGson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    public static BasketGsonFactory create(BasketModule module) {
        return new BasketGsonFactory(module);
    }
}
