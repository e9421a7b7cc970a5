/*
 * Declares one Kotlin suspend-style registration call. A SecureData password, an enrollment
 * BasketDescription, a BiometricsBundle and a set of MeansFlow values go in, and a String result
 * comes back through the Continuation.
 */
package app.core;

import java.util.Set;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/registration/RegisterSecurityClient;", "", "Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "password", "Lcom/brarerix/msf/android/model/BasketDescription;", "enrollmentBasketDescription", "Lcom/brarerix/msf/android/biometrics/BiometricsBundle;", "biometrics", "", "Lcom/brarerix/msf/android/authentication/MeansFlow;", "biometricFlows", "", "registerWithFlows", "(Lcom/brarerix/msf/android/crypto/securedata/SecureData;Lcom/brarerix/msf/android/model/BasketDescription;Lcom/brarerix/msf/android/biometrics/BiometricsBundle;Ljava/util/Set;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "tpa-sdk-android_release"}, d1 = "")
public interface RegisterSecurityClient {
    // Follows the Kotlin suspend calling convention. The returned Object is either the String
    // result or the coroutine-suspended marker; in the second case the result arrives later
    // through the continuation. Failures are thrown.
    Object registerWithFlows(SecureData secureData, BasketDescription basketDescription, BiometricsBundle biometricsBundle, Set<? extends MeansFlow> biometricFlows, Continuation<? super String> continuation) throws Throwable;
}
