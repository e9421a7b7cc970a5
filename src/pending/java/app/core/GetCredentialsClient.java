package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 1}, d = {"Lcom/brarerix/msf/android/credentials/GetCredentialsClient;", "", "", "mobileAppId", "Lcom/brarerix/msf/android/credentials/Credentials;", "getRegisteredCredentials", "(Ljava/lang/String;)Lcom/brarerix/msf/android/credentials/Credentials;", "tpa-sdk-android_release"}, e = "")
public interface GetCredentialsClient
{
	Credentials getRegisteredCredentials(String mobileAppId);
}
