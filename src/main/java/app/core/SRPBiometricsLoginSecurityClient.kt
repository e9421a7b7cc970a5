/*
 * Bridges a continuation-style biometric login call to a suspend implementation. The biometric
 * bundle is first authenticated through the biometrics client. Its result is then passed to the
 * auth-means login client with the fingerprint auth means and that means' level of assurance. A
 * null auth context falls back to the one given at construction.
 */
package app.core

import android.annotation.TargetApi
import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@TargetApi(Build.VERSION_CODES.M)
internal class SRPBiometricsLoginSecurityClient(private val config: MobileSecurityConfig,
                                                private val defaultAuthContext: AuthContext,
                                                private val biometricsClient: BiometricsClient,
                                                private val authMeansLoginClient: AuthMeansLoginClient) : BiometricsLoginSecurityClient {

  /**
   * startCoroutineUninterceptedOrReturn runs the suspend body on the caller's continuation and
   * either returns the User directly or returns COROUTINE_SUSPENDED.
   */
  override fun loginWithBiometrics(biometrics: BiometricsBundle, authContext: AuthContext?, continuation: Continuation<in User>): Any? =
    (suspend { loginWithBiometricsBundle(biometrics, authContext) }).startCoroutineUninterceptedOrReturn(continuation)

  suspend fun loginWithBiometricsBundle(biometrics: BiometricsBundle, authContext: AuthContext?): User {
    // Rejects the call before any biometric authentication starts when the config is set to ignore
    // init errors.
    if (config.ignoreInitError) {
      throw ConfigurationException("This API can not be used with MobileSecurityConfig.ignoreInitError() flag set to `true`")
    }
    return biometricsClient.auth(biometrics).let {
      val authMeans = AuthMeans.FINGERPRINT
      authMeansLoginClient.loginWithMeans(authContext ?: defaultAuthContext, authMeans, authMeans.loa, it)
    }
  }
}
