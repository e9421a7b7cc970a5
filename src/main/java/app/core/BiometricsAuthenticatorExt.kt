package app.core

import javax.crypto.Mac
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspending form of BiometricsAuthenticator.authenticate, whose Java declaration takes the
 * continuation explicitly.
 */
suspend fun BiometricsAuthenticator.authenticate(bundle: BiometricsBundle, mac: Mac, blockOnTry: Int): Mac =
    suspendCoroutineUninterceptedOrReturn { continuation -> authenticate(bundle, mac, blockOnTry, continuation) }

/**
 * Suspending form of BiometricsLoginSecurityClient.loginWithBiometrics (Java, explicit continuation).
 */
suspend fun BiometricsLoginSecurityClient.loginWithBiometrics(bundle: BiometricsBundle, authContext: AuthContext?): User? =
    suspendCoroutineUninterceptedOrReturn { continuation -> loginWithBiometrics(bundle, authContext, continuation) }

/** A String's UTF-8 bytes as SecureData (SecureDataKt.toSecureData). */
fun toSecureData(text: String): SecureData = SecureDataKt.toSecureData(text)

/** These bytes as SecureData (SecureDataKt.toSecureData). */
fun ByteArray.toSecureData(): SecureData = SecureDataKt.toSecureData(this)
