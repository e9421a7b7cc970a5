/*
 * Declares an empty public interface with no methods or constants, so a class implementing it
 * gains only this type for callers to accept or check; the Kotlin annotation is all it carries.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/consent/MeansConsentClient;", "", "Lcom/brarerix/msf/android/authentication/AuthMeans;", "means", "Lcom/brarerix/msf/android/model/ConsentBasketInfo;", "basket", "", "shownText", "Lcom/brarerix/msf/android/crypto/securedata/PaddedPassword;", "password", "Lcom/brarerix/msf/android/consent/ConsentResponse;", "consentWithMeans", "(Lcom/brarerix/msf/android/authentication/AuthMeans;Lcom/brarerix/msf/android/model/ConsentBasketInfo;Ljava/lang/String;Lcom/brarerix/msf/android/crypto/securedata/PaddedPassword;)Lcom/brarerix/msf/android/consent/ConsentResponse;", "tpa-sdk-android_release"}, d1 = "")
public interface ConsentWithMeansClient
{
}
