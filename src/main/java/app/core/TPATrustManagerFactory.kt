/*
 * Obtains the platform's default X509 trust manager through the default TrustManagerFactory
 * algorithm, and rethrows algorithm or key store failures as EncodingException.
 */
package app.core

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal object TPATrustManagerFactory {
  fun getDefaultTrustManager(): X509TrustManager {
    try {
      val trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
          // A null KeyStore makes the factory load the platform's default trust store.
          init(null as KeyStore?)
        }
      return trustManagerFactory.trustManagers.run {
        // Any result other than exactly one X509TrustManager throws IllegalStateException, which
        // the catch blocks below do not wrap.
        if (size != 1 || this[0] !is X509TrustManager) {
          error("Unexpected default trust managers:${contentToString()}")
        }
        this[0] as X509TrustManager
      }
    } catch (e: NoSuchAlgorithmException) {
      throw EncodingException(e)
    } catch (e: KeyStoreException) {
      throw EncodingException(e)
    }
  }
}
