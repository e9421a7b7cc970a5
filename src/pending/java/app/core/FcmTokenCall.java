package app.core;

import java.util.concurrent.Callable;

@KotlinMetadata(version = {1, 4, 2}, strings = {"", "kotlin.jvm.PlatformType", "call", "()Ljava/lang/String;", "<anonymous>"}, extra = "")
public final class FcmTokenCall<V> implements Callable {
    final String senderId;
    final RxRemoteRepository repository;

    public FcmTokenCall(RxRemoteRepository repository, String senderId) {
        this.repository = repository;
        this.senderId = senderId;
    }

    @Override
    public final Object call() {
        return RxRemoteRepository.getRemoteApi(this.repository).getFcmToken(this.senderId);
    }
}
