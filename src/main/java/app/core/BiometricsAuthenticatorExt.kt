package app.core

import javax.crypto.Mac
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspending form of BiometricsAuthenticator.authenticate, whose Java declaration takes the
 * continuation explicitly.
 */
suspend fun BiometricsAuthenticator.authenticate(bundle: BiometricsBundle, mac: Mac, blockOnTry: Int): Mac =
    suspendCoroutineUninterceptedOrReturn { continuation -> authenticate(bundle, mac, blockOnTry, continuation) }

/** A String's UTF-8 bytes as SecureData (SecureDataKt.toSecureData). */
fun toSecureData(text: String): SecureData = SecureDataKt.toSecureData(text)
