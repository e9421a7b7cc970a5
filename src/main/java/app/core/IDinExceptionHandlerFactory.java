/*
 * Dagger factory that builds an IDinExceptionHandler around an IDinPresenter, reading the
 * presenter from the provider held in america on every get call, so each call yields a new
 * handler.
 */
package app.core;

import com.brarerix.mobile.module.idin.backend.idin.IDinExceptionHandler;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IDinExceptionHandlerFactory implements Factory<IDinExceptionHandler> {

    private final Provider<IDinPresenter> america;

    private IDinExceptionHandlerFactory(Provider<IDinPresenter> provider) {
        this.america = provider;
    }

    public static IDinExceptionHandlerFactory create(Provider<IDinPresenter> provider) {
        return new IDinExceptionHandlerFactory(provider);
    }

    @Override
    public final IDinExceptionHandler get() {
        return new IDinExceptionHandler(this.america.get());
    }
}
