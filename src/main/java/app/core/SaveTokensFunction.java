/*
 * Adapts a Kotlin one-argument function into an RxJava Function so it can feed flatMapCompletable;
 * apply returns whatever the wrapped function returns, cast to CompletableSource, so any other
 * result type fails with ClassCastException.
 */
package app.core;

import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class SaveTokensFunction implements Function<MatrixHCENetworkRegistrationTokens, CompletableSource> {
    private final Function1 function;

    SaveTokensFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final CompletableSource apply(@NotNull MatrixHCENetworkRegistrationTokens p1) {
        return (CompletableSource) function.invoke(p1);
    }
}
