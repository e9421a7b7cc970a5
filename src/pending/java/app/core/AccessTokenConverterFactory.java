package app.core;

@beZ(c = {1, 4, 1}, d = {"Lcom/brarerix/msf/android/http/proxying/AccessTokenConverterFactory;", "", "", "accessToken", "Lcom/brarerix/msf/android/http/proxying/GatewayConverter;", "create", "(Ljava/lang/String;)Lcom/brarerix/msf/android/http/proxying/GatewayConverter;", "tpa-sdk-proxy_release"}, e = "")
public interface AccessTokenConverterFactory {
    GatewayConverter create(String accessToken);
}
