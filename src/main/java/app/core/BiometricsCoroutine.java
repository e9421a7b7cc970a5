package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles the outcome of the background authentication for the login screen, launched in the
 * activity's Biometrics: stores the fingerprint status the backend reported, if any, then runs the
 * completion (BiometricsCleanupTask), on the main thread.
 */
public final class BiometricsCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Biometrics biometrics;
    private final StatusCode2 statusCode;
    private final Function0<?> completion;

    public BiometricsCoroutine(Biometrics biometrics, StatusCode2 statusCode, Function0<?> completion, Continuation<? super Unit> continuation) {
        this.biometrics = biometrics;
        this.statusCode = statusCode;
        this.completion = completion;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (statusCode != null) {
            biometrics.setStatus(null, statusCode);
        }
        completion.invoke();
        return Unit.INSTANCE;
    }
}
