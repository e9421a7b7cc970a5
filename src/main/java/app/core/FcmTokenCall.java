/*
 * Looks up the FCM token for one sender ID by delegating call() to RemoteApiService.getFcmToken
 * and returning its result unchanged. Any exception from that lookup leaves call() through its
 * throws clause.
 */
package app.core;

import java.util.concurrent.Callable;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"", "kotlin.jvm.PlatformType", "call", "()Ljava/lang/String;", "<anonymous>"}, d1 = "")
public final class FcmTokenCall<V> implements Callable {
    final String senderId;
    final RxRemoteRepository repository;

    public FcmTokenCall(RxRemoteRepository repository, String senderId) {
        this.repository = repository;
        this.senderId = senderId;
    }

    @Override
    public final Object call() throws Exception {
        return RxRemoteRepository.getRemoteApi(this.repository).getFcmToken(this.senderId);
    }
}
