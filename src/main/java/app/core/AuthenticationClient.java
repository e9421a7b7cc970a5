/*
 * Declares one authentication call whose result type follows the SRP data's type parameter.
 */
package app.core;

public interface AuthenticationClient {

    <T> AuthenticationResult<T> authenticate(PaddedPassword password, String mobileAppId, AuthMeans authMeans,
            SRPData<? extends T> srpData);
}
