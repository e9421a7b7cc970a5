/*
 * Declares a coroutine-style biometric check: it takes a bundle, a Mac and a blockOnTry count, and
 * completes the continuation with a Mac.
 */
package app.core;

import javax.crypto.Mac;

import kotlin.coroutines.Continuation;

public interface BiometricsAuthenticator {
    Object authenticate(@org.jetbrains.annotations.NotNull BiometricsBundle biometricsBundle, @org.jetbrains.annotations.NotNull javax.crypto.Mac mac, int blockOnTry, @org.jetbrains.annotations.NotNull Continuation<? super Mac> continuation) throws Throwable;
}
