/*
 * Adapts a Kotlin Function0 to java.util.concurrent.Callable, so a function producing a
 * CompletableSource can be used wherever a Callable is expected.
 */
package app.core;

import java.util.concurrent.Callable;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import io.reactivex.CompletableSource;

@Metadata(mv = {1, 4, 2}, d2 = {"Lio/reactivex/CompletableSource;", "kotlin.jvm.PlatformType", "call", "()Lio/reactivex/CompletableSource;", "<anonymous>"}, d1 = "")
public final class CompletableSourceCallable<V> implements Callable<Object> {
   // Not null-checked here. A null function fails only when call() runs.
   final Function0 function;

   public CompletableSourceCallable(Function0 function) {
      this.function = function;
   }

   // Produces the completable source from the wrapped function on each call.
   @Override
   public final Object call() {
      // The cast throws ClassCastException if the function returns anything other than a
      // CompletableSource.
      return (CompletableSource) this.function.invoke();
   }
}
