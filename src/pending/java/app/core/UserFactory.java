package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 1}, d = {"Lcom/brarerix/msf/android/model/UserFactory;", "T", "", "data", "Lcom/brarerix/msf/android/model/User;", "create", "(Ljava/lang/Object;)Lcom/brarerix/msf/android/model/User;", "tpa-sdk-proxy_release"}, e = "")
public interface UserFactory<T> {
    AuthResult create(T data);
}
