/*
 * Factory interface with one method, create, which maps an access token string to a
 * GatewayConverter; callers supply the token and receive the converter.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/AccessTokenConverterFactory;", "", "", "accessToken", "Lcom/brarerix/msf/android/http/proxying/GatewayConverter;", "create", "(Ljava/lang/String;)Lcom/brarerix/msf/android/http/proxying/GatewayConverter;", "tpa-sdk-proxy_release"}, d1 = "")
public interface AccessTokenConverterFactory {
    GatewayConverter create(String accessToken);
}
