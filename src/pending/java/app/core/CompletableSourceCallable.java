package app.core;

import java.util.concurrent.Callable;

import app.core.aZX;
import app.core.beZ;
import app.core.bgO;

@beZ(c = {1, 4, 2}, d = {"Lio/reactivex/CompletableSource;", "kotlin.jvm.PlatformType", "call", "()Lio/reactivex/CompletableSource;", "<anonymous>"}, e = "")
public final class CompletableSourceCallable<V> implements Callable<Object> {
   final bgO function;

   public CompletableSourceCallable(bgO function) {
      this.function = function;
   }

   // Produces the completable source from the wrapped function on each call.
   @Override
   public final Object call() {
      return (aZX) this.function.u_();
   }
}
