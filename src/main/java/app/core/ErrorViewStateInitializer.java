package app.core;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/generic/search/internal/features/error/ErrorViewState;", "invoke",
        "()Loneapp/generic/search/internal/features/error/ErrorViewState;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class ErrorViewStateInitializer extends Lambda implements Function0 {
   public static final ErrorViewStateInitializer instance = new ErrorViewStateInitializer();

   ErrorViewStateInitializer() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new ErrorViewState();
   }
}
