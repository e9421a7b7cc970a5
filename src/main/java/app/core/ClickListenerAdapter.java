/*
 * Adapts a Kotlin one-argument function to Android's View.OnClickListener by passing the clicked
 * view to it. Intrinsics throws if the function returns null.
 */
package app.core;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1 function;

    ClickListenerAdapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(view), "invoke(...)");
    }
}
