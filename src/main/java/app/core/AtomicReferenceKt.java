package app.core;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AtomicReferenceKt {

  /**
   * Atomically updates the current value with the results of applying the given function to the
   * current and returns the updated value.
   * The function should be side-effect-free, since it may be re-applied when attempted updates fail
   * due to contention among threads.
   * @param updateFunction   a side-effect-free function
   * @return the updated value
   */
  public static final <V> V updateAndGetCompat(AtomicReference<V> atomicReference,
      Function1<? super V, ? extends V> updateFunction) {
    Intrinsics.checkNotNullParameter(atomicReference, "$this$updateAndGetCompat");
    Intrinsics.checkNotNullParameter(updateFunction, "updateFunction");
    while (true) {
      V currentValue = atomicReference.get();
      V updatedValue = updateFunction.invoke(currentValue);
      // compareAndSet compares by identity. If it fails, another thread changed the value, and the
      // function runs again on the fresh value.
      if (atomicReference.compareAndSet(currentValue, updatedValue)) {
        return updatedValue;
      }
    }
  }
}
