/*
 * Maps an ErrorType to a fixed camel-case event name by testing its four known subtypes in turn,
 * so a Generic error yields "generic".
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEventNameKt {
    public static final String getEventName(ErrorType $this$getEventName) {
        Intrinsics.checkNotNullParameter($this$getEventName, "$this$getEventName");
        if ($this$getEventName instanceof ErrorType.Generic) {
            return "generic";
        }
        if ($this$getEventName instanceof ErrorType.InvalidRequest) {
            return "invalidRequest";
        }
        if ($this$getEventName instanceof ErrorType.NotReachable) {
            return "notReachable";
        }
        if ($this$getEventName instanceof ErrorType.UnexpectedResponse) {
            return "unexpectedResponse";
        }
        // Reached only for an ErrorType subtype other than the four tested, which throws rather
        // than returning any name.
        throw new NoWhenBranchMatchedException();
    }
}
