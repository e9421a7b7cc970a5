/*
 * Converts a value of type T into a User through the single create method; each implementation
 * decides how.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/model/UserFactory;", "T", "", "data", "Lcom/brarerix/msf/android/model/User;", "create", "(Ljava/lang/Object;)Lcom/brarerix/msf/android/model/User;", "tpa-sdk-proxy_release"}, d1 = "")
public interface UserFactory<T> {
    User create(T data);
}
