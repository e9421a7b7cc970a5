/*
 * Update function that compareAndPostUpdate passes to updateAndGetCompat: it applies update only
 * when condition accepts the previous value, otherwise returns that value unchanged, and records
 * which case happened in holder.
 */
package app.core;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AtomicCompareFunction extends Lambda implements Function1 {

  final Function1 condition;

  final Function1 update;

  final Ref.BooleanRef holder;

  AtomicCompareFunction(Ref.BooleanRef holder, Function1 condition, Function1 update) {
    super(1);
    this.holder = holder;
    this.condition = condition;
    this.update = update;
  }

  @Override
  public final Object invoke(Object previousValue) {
    // Overwritten on each retry, so after a successful compare-and-set holder reflects the attempt
    // that won.
    this.holder.element = ((Boolean) condition.invoke(previousValue));
    if (this.holder.element) {
      return update.invoke(previousValue);
    }
    return previousValue;
  }
}
