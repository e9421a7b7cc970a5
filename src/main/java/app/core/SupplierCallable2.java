/*
 * Adapts a Kotlin no-argument function to a Callable; each call runs the supplier again and
 * nothing is cached.
 */
package app.core;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class SupplierCallable2<T> implements Callable<T> {

    private final Function0<? extends T> supplier;

    @Override
    public T call() {
        return supplier.invoke();
    }
    public SupplierCallable2(Function0<? extends T> supplier) {
        this.supplier = supplier;
    }
}
