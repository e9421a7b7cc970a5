/*
 * Declares an empty public interface: it has no methods, so a class implementing it gains only
 * this type to be passed or checked, and the annotation above it is its sole content.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/consent/MPinConsentSecurityClient;", "", "Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "password", "Lcom/brarerix/msf/android/model/ConsentBasketInfo;", "basket", "", "shownText", "Lcom/brarerix/msf/android/consent/ConsentResponse;", "consentWithMPin", "(Lcom/brarerix/msf/android/crypto/securedata/SecureData;Lcom/brarerix/msf/android/model/ConsentBasketInfo;Ljava/lang/String;)Lcom/brarerix/msf/android/consent/ConsentResponse;", "tpa-sdk-android_release"}, d1 = "")
public interface MPinConsentClient
{
}
