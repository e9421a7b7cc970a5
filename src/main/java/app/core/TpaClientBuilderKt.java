/*
 * Supplies a factory function, called on ScheduledTasks.Companion, that rejects null arguments and
 * then passes the security SDK, error reporter, request executor and request-builder function
 * unchanged to a new TpaClientBuilder.
 */
package app.core;

import com.brarerix.msf.android.TPASecuritySDK;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TpaClientBuilderKt {
   public static final TpaClientBuilder newTpaClient(ScheduledTasks.Companion $this$Builder, TPASecuritySDK tpaSecuritySDK, ErrorReporter errorReporter, RequestExecutor requestExecutor, Function2<? super String, ? super HttpMethod, ? extends RequestBuilder2> requestBuilder) {
      // The receiver is checked but not forwarded; it only lets the function be called on the
      // companion.
      Intrinsics.checkNotNullParameter($this$Builder, "$this$Builder");
      Intrinsics.checkNotNullParameter(tpaSecuritySDK, "tpaSecuritySDK");
      Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
      Intrinsics.checkNotNullParameter(requestExecutor, "requestExecutor");
      Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
      return new TpaClientBuilder(tpaSecuritySDK, errorReporter, requestExecutor, requestBuilder);
   }
}
