package app.core;

import java.util.concurrent.Callable;

import app.core.aZT;
import app.core.baf;
import app.core.bam;
import app.core.beZ;
import app.core.bgO;
import app.core.bhs;

@beZ(c = {1, 4, 2}, d = {"Lio/reactivex/Completable;", "Lkotlin/Function0;", "Lio/reactivex/CompletableSource;", "completableSource", "kotlin.jvm.PlatformType", "thenComplete", "(Lio/reactivex/Completable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Completable;", "T", "Lio/reactivex/SingleSource;", "singleSource", "Lio/reactivex/Single;", "thenSingle", "(Lio/reactivex/Completable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Single;", "", "retryDurationInSeconds", "Loneapp/mobilepayments/utils/ExponentialBackoff;", "withExponentialBackoff", "(I)Loneapp/mobilepayments/utils/ExponentialBackoff;", "payments_release"}, e = "")
public final class CompletableExtKt {
   public static final <T> baf<T> thenSingle(final aZT $this$thenSingle, final bgO<? extends bam<T>> single) {
      bhs.a($this$thenSingle, "$this$thenSingle");
      bhs.a(single, "singleSource");
      baf then = $this$thenSingle.a(baf.e(new Callable<bam<T>>() {
         @Override
         public final bam<T> call() {
            return single.u_();
         }
      }));
      bhs.e(then, "andThen(Single.defer { singleSource.invoke() })");
      return then;
   }
}
