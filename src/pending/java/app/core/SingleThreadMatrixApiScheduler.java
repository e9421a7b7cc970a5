package app.core;

import java.util.concurrent.Executors;

import app.core.bah;
import app.core.bdH;
import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 2}, d = {"Loneapp/mobilepayments/utils/SingleThreadMatrixApiScheduler;", "", "Lio/reactivex/Scheduler;", "get", "()Lio/reactivex/Scheduler;", "scheduler", "Lio/reactivex/Scheduler;", "<init>", "()V", "payments_release"}, e = "")
public final class SingleThreadMatrixApiScheduler {
   public final bah scheduler;

   public SingleThreadMatrixApiScheduler() {
      bah created = bdH.b(Executors.newSingleThreadExecutor());
      bhs.e(created, "Schedulers.from(Executor\u2026ewSingleThreadExecutor())");
      scheduler = created;
   }
}
