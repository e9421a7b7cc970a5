/*
 * Passes a Consumable's content to the wrapped callback only the first time any observer sees it,
 * and ignores null values and repeat deliveries.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumableObserver<T> implements Observer<Consumable<? extends T>> {
    private final Function1<? super T, Unit> function;

    public ConsumableObserver(Function1<? super T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Consumable<? extends T> consumable) {
        if (consumable != null) {
            // Deliver the content only the first time it is observed.
            if (consumable.consumed.compareAndSet(false, true)) {
                function.invoke(consumable.content);
            }
        }
    }
}
