package app.core;

import kotlin.Metadata;
import kotlinx.coroutines.CoroutineDispatcher;

@Metadata(
   mv = {1, 4, 2},
   d2 = {"Loneapp/basketapproval/basket/internal/util/Dispatchers;", "", "Lkotlinx/coroutines/CoroutineDispatcher;", "getIO", "()Lkotlinx/coroutines/CoroutineDispatcher;", "IO", "testingOverride", "Lkotlinx/coroutines/CoroutineDispatcher;", "getTestingOverride", "setTestingOverride", "(Lkotlinx/coroutines/CoroutineDispatcher;)V", "getTestingOverride$annotations", "()V", "getDefault", "Default", "getMain", "Main", "<init>", "basket-approval_release"},
   d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0010\b\u00c7\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0011\u0010\fR\u0013\u0010\u0005\u001a\u00020\u00028F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0004R*\u0010\u0006\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\u0006\u0010\u0007\u0012\u0004\b\u000b\u0010\f\u001a\u0004\b\b\u0010\u0004\"\u0004\b\t\u0010\nR\u0013\u0010\u000e\u001a\u00020\u00028F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u0004R\u0013\u0010\u0010\u001a\u00020\u00028F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0004\u00a8\u0006\u0012"
)
public final class Dispatchers {
   public static final Dispatchers INSTANCE = new Dispatchers();

   // When set, returned instead of the standard dispatchers.
   private static CoroutineDispatcher testingOverride = null;

   private Dispatchers() {
   }

   public static CoroutineDispatcher getIO() {
      CoroutineDispatcher dispatcher = testingOverride;
      if (dispatcher == null) {
         dispatcher = kotlinx.coroutines.Dispatchers.getIO();
      }

      return dispatcher;
   }

   public static CoroutineDispatcher getMain() {
      CoroutineDispatcher dispatcher = testingOverride;
      if (dispatcher == null) {
         dispatcher = kotlinx.coroutines.Dispatchers.getMain();
      }

      return dispatcher;
   }

   public static CoroutineDispatcher getDefault() {
      CoroutineDispatcher dispatcher = testingOverride;
      if (dispatcher == null) {
         dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      }

      return dispatcher;
   }
}
