/*
 * Adapts a Kotlin Function0 to Callable; each call invokes the function again and returns its
 * result.
 */
package app.core;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class SupplierCallable <T> implements Callable <T> {
    private final Function0<T> source;
    public SupplierCallable(Function0<T> source){
        super();
        this.source = source;
    }

    @Override
    public T call() {
        return this.source.invoke();
    }
}
