/*
 * LiveData observer that passes each emitted value to the stored function and throws if that
 * function returns null.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
final class ResultConsumer implements Observer {
    private final Function1 action;

    ResultConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(obj), "invoke(...)");
    }
}
