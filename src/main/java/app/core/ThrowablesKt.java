/*
 * Walks a Throwable's cause chain by recursion and returns the trimmed simple class name of the
 * innermost cause; e.g. a RuntimeException wrapping an IOException gives "IOException".
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 2}, d1 = {""}, d2 = {"", "", "findRootCause", "(Ljava/lang/Throwable;)Ljava/lang/String;", "payments_release"})
public final class ThrowablesKt {
    // Returns the trimmed simple class name of the innermost cause.
    public static final String findRootCause(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "$this$findRootCause");
        Throwable cause = throwable.getCause();
        String rootCause;
        // Recursion stops at the first throwable whose getCause is null, and that throwable's name
        // is passed back up unchanged.
        if (cause != null && (rootCause = findRootCause(cause)) != null) {
            return rootCause;
        }
        String simpleName = throwable.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        return StringsKt.trim((CharSequence) simpleName).toString();
    }
}
