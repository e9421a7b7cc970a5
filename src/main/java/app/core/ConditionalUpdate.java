/*
 * Runs the stored condition on the input and records the result in the shared boolean reference.
 * It returns the update applied to the input, or the input unchanged, so a caller can check the
 * reference afterwards to see which happened.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 2}, d2 = {"T", "kotlin.jvm.PlatformType", "previousValue", "invoke", "(Ljava/lang/Object;)Ljava/lang/Object;", "<anonymous>"}, d1 = "")
final class ConditionalUpdate extends Lambda implements Function1 {
    final Ref.BooleanRef changed;
    final Function1 condition;
    final Function1 update;

    ConditionalUpdate(Ref.BooleanRef changed, Function1 condition, Function1 update) {
        super(1);
        this.changed = changed;
        this.condition = condition;
        this.update = update;
    }

    @Override
    public final Object invoke(Object t) {
        // The flag is overwritten on each call, so after several calls it reflects only the most
        // recent one.
        this.changed.element = ((Boolean) this.condition.invoke(t)).booleanValue();
        return this.changed.element ? this.update.invoke(t) : t;
    }
}
