/*
 * Shows a system biometric prompt that authorizes a Mac, and suspends until the prompt succeeds or
 * ends with an error. A callback list combines the bundle's own callback with a callback that
 * resumes the coroutine and an optional failure counter. When the counter reaches its limit, it
 * sets a shared flag and cancels the prompt, so the resulting error is reported as a timeout
 * exception instead of a plain biometric exception. The bundle's cancellation signal, if present,
 * also cancels the prompt.
 */
package app.core

import android.annotation.TargetApi
import android.os.Build
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import javax.crypto.Mac
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@TargetApi(Build.VERSION_CODES.M)
internal class SystemBiometricsAuthenticator : BiometricsAuthenticator {

  override fun authenticate(bundle: BiometricsBundle, mac: Mac, blockOnTry: Int, continuation: Continuation<in Mac>): Any? =
    (suspend { authenticateMac(bundle, mac, blockOnTry) }).startCoroutineUninterceptedOrReturn(continuation)

  suspend fun authenticateMac(bundle: BiometricsBundle, mac: Mac, blockOnTry: Int): Mac {
    // The prompt is built and shown on the main thread, and its callbacks run on the main
    // executor.
    return withContext(Dispatchers.Main) {
      suspendCoroutine<Mac> { continuation ->
        val executor = ContextCompat.getMainExecutor(bundle.host.context)
        // Shared by the failure counter and the error callback, and set before cancelling, so the
        // error caused by that cancellation becomes a BiometricTimeoutException.
        var tooManyAttempts = false
        val callbacks = CallbackList().apply {
          bundle.callback?.also { add(it) }
          add(object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
              // A success whose crypto object carries no Mac fails with IllegalArgumentException
              // instead of resuming.
              result.cryptoObject?.mac?.also(continuation::resume)
                ?: continuation.resumeWithException(IllegalArgumentException("Crypto object must contain Mac"))
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
              val e = if (tooManyAttempts) {
                BiometricTimeoutException(errorCode, errString.toString())
              } else {
                BiometricException(errorCode, errString.toString())
              }
              continuation.resumeWithException(e)
            }

          })
        }
        val prompt = BiometricPrompt(bundle.host, executor, callbacks)

        // Zero or a negative value means no attempt limit. For example, with blockOnTry = 3, the
        // third failed recognition cancels the prompt.
        if (blockOnTry > 0) {
          var failuresCounter = 0
          // This callback refers to prompt, so it can only be created after the prompt exists.
          callbacks.add(object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationFailed() {
              failuresCounter++
              if (failuresCounter >= blockOnTry) {
                tooManyAttempts = true
                // Cancel the running prompt on behalf of the client
                prompt.cancelAuthentication()
              }
            }
          })
        }

        bundle.cancellationSignal?.apply {
          setOnCancelListener {
            prompt.cancelAuthentication()
          }
        }

        // Wrapping the Mac in a CryptoObject lets a successful authentication hand back the
        // authorized Mac through the result.
        prompt.authenticate(bundle.promptInfo, BiometricPrompt.CryptoObject(mac))
      }
    }
  }

}
