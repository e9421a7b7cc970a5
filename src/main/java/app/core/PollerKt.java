package app.core;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 0},
   d2 = {"T", "Lcom/drabevik/identification/orchestrator/internal/backend/poller/Poller;", "timeoutResult", "Lkotlin/Function1;", "Lcom/drabevik/identification/orchestrator/internal/backend/poller/Poller$PollerContext;", "Lcom/drabevik/identification/orchestrator/internal/backend/poller/PollerResult;", "Lkotlin/ExtensionFunctionType;", "action", "pollForResult", "(Lcom/drabevik/identification/orchestrator/internal/backend/poller/Poller;Ljava/lang/Object;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "result", "", "condition", "completeWhen", "(Lcom/drabevik/identification/orchestrator/internal/backend/poller/Poller$PollerContext;Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)Lcom/drabevik/identification/orchestrator/internal/backend/poller/PollerResult;", "continueWhen", "identification-orchestrator_release"},
   d1 = "\0$\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0005\u001aD\u0010\b\u001a\u00028\0\"\u0004\b\0\u0010\0*\u00020\u00012\u0006\u0010\u0002\u001a\u00028\u00002\u001d\u0010\u0007\u001a\u0019\u0012\u0004\u0012\u00020\u0004\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00050\u0003\u00a2\u0006\u0002\b\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\b\u0010\t\u001a9\u0010\r\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005\"\u0004\b\0\u0010\0*\u00020\u00042\u0006\u0010\n\u001a\u00028\u00002\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u000b0\u0003\u00a2\u0006\u0004\b\r\u0010\u000e\u001a9\u0010\u000f\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005\"\u0004\b\0\u0010\0*\u00020\u00042\u0006\u0010\n\u001a\u00028\u00002\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u000b0\u0003\u00a2\u0006\u0004\b\u000f\u0010\u000e\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0010"
)
public final class PollerKt {
   public static final <T> Object pollForResult(RetryPoller poller, T timeoutResult, Function1<? super RetryPoller.PollerContext, ? extends PollerResult<T>> action, Continuation<? super T> continuation) throws Throwable {
      @Metadata(
         mv = {1, 4, 0},
         d2 = {"T", "invoke", "()Ljava/lang/Object;", "<anonymous>"},
         d1 = "\0\u0004\n\u0002\b\u0004\u0010\u0003\u001a\u00028\0\"\u0004\b\0\u0010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"
      )
      final class ResultSupplier extends Lambda<T> implements Function0<T> {
         ResultSupplier() {
            super(0);
         }

         @Override
         public final T invoke() {
            return timeoutResult;
         }
      }

      return poller.pollForResult(new ResultSupplier(), action, continuation);
   }
}
