/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value to
 * that function.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

final class ConsumerWrapper3<T> implements Observer<T> {
    private final Function1<T, ?> wrapped;

    ConsumerWrapper3(Function1<T, ?> function1) {
        this.wrapped = function1;
    }

    @Override
    public final void onChanged(T t) {
        // Runs the function on the new value and throws if the function returns null.
        Intrinsics.checkNotNullExpressionValue(this.wrapped.invoke(t), "invoke(...)");
    }
}
