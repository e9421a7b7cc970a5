/*
 * Wraps a single-thread executor as an RxJava Scheduler. Work scheduled through it runs one task
 * at a time, in submission order. Each instance creates its own executor, so callers wanting one
 * shared thread must share one instance.
 */
package app.core;

import java.util.concurrent.Executors;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/utils/SingleThreadMatrixApiScheduler;", "", "Lio/reactivex/Scheduler;", "get", "()Lio/reactivex/Scheduler;", "scheduler", "Lio/reactivex/Scheduler;", "<init>", "()V", "payments_release"}, d1 = "")
public final class SingleThreadMatrixApiScheduler {
   public final Scheduler scheduler;

   public SingleThreadMatrixApiScheduler() {
      // newSingleThreadExecutor keeps its worker thread alive between tasks. Nothing in this class
      // shuts it down.
      Scheduler created = Schedulers.from(Executors.newSingleThreadExecutor());
      Intrinsics.checkNotNullExpressionValue(created, "Schedulers.from(Executor\u2026ewSingleThreadExecutor())");
      scheduler = created;
   }
}
