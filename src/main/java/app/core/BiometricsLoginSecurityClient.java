/*
 * Declares a coroutine-style login: it takes a biometrics bundle and an optional auth context, and
 * completes the continuation with the logged-in User.
 */
package app.core;

import android.annotation.TargetApi;

import kotlin.coroutines.Continuation;

public interface BiometricsLoginSecurityClient {
    @org.jetbrains.annotations.Nullable
    @TargetApi(23)
    Object loginWithBiometrics(@org.jetbrains.annotations.NotNull BiometricsBundle biometricsBundle, @org.jetbrains.annotations.Nullable AuthContext authContext, @org.jetbrains.annotations.NotNull Continuation<? super User> continuation) throws Throwable;
}
