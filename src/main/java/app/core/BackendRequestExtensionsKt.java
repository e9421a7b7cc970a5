package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackendRequestExtensionsKt {
  /** Builds a request with the [requestBlock], executes it and returns the [handler]'s parsed value. */
  public static final <T> T executeWith(BackendExecutor2 $this$executeWith,
      ResponseHandler<? extends T> handler,
      Function1<? super SimpleRequestBuilder, Unit> requestBlock) {
    // A fresh builder per call; the block must set url and method, or execute throws
    // NullPointerException.
    SimpleRequestBuilder requestBuilder = new SimpleRequestBuilder();
    requestBlock.invoke(requestBuilder);
    return $this$executeWith.execute(requestBuilder, handler);
  }
}
