/*
 * Declares a one-method lookup contract: an implementation takes a mobile app identifier string
 * and returns the Credentials2 registered for it, with no other members or state.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/credentials/GetCredentialsClient;", "", "", "mobileAppId", "Lcom/brarerix/msf/android/credentials/Credentials;", "getRegisteredCredentials", "(Ljava/lang/String;)Lcom/brarerix/msf/android/credentials/Credentials;", "tpa-sdk-android_release"}, d1 = "")
public interface GetCredentialsClient
{
	Credentials2 getRegisteredCredentials(String mobileAppId);
}
