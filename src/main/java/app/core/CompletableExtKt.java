/*
 * Extension that runs a Completable and then a Single, giving back the Single's result. The Single
 * is built through Single.defer, so the supplied function runs only when a subscriber reaches it
 * after the Completable completes. It does not run when the Completable is built.
 */
package app.core;

import java.util.concurrent.Callable;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

@Metadata(mv = {1, 4, 2}, d2 = {"Lio/reactivex/Completable;", "Lkotlin/Function0;", "Lio/reactivex/CompletableSource;", "completableSource", "kotlin.jvm.PlatformType", "thenComplete", "(Lio/reactivex/Completable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Completable;", "T", "Lio/reactivex/SingleSource;", "singleSource", "Lio/reactivex/Single;", "thenSingle", "(Lio/reactivex/Completable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Single;", "", "retryDurationInSeconds", "Loneapp/mobilepayments/utils/ExponentialBackoff;", "withExponentialBackoff", "(I)Loneapp/mobilepayments/utils/ExponentialBackoff;", "payments_release"}, d1 = "")
public final class CompletableExtKt {
   public static final <T> Single<T> thenSingle(final Completable $this$thenSingle, final Function0<? extends SingleSource<T>> single) {
      Intrinsics.checkNotNullParameter($this$thenSingle, "$this$thenSingle");
      Intrinsics.checkNotNullParameter(single, "singleSource");
      // andThen subscribes to the deferred Single only after the Completable completes. If the
      // Completable errors, the function is never invoked and the error goes downstream. Each new
      // subscription calls the function again.
      Single then = $this$thenSingle.andThen(Single.defer(new Callable<SingleSource<T>>() {
         @Override
         public final SingleSource<T> call() {
            return single.invoke();
         }
      }));
      Intrinsics.checkNotNullExpressionValue(then, "andThen(Single.defer { singleSource.invoke() })");
      return then;
   }
}
