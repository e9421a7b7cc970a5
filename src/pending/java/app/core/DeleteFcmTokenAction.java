package app.core;

import com.google.firebase.iid.FirebaseInstanceId;

@KotlinMetadata(version = {1, 4, 2}, strings = {"", "run", "()V", "<anonymous>"}, extra = "")
public final class DeleteFcmTokenAction implements Action2 {
    final String senderId;
    final RxRemoteRepository repository;

    public DeleteFcmTokenAction(RxRemoteRepository repository, String senderId) {
        this.repository = repository;
        this.senderId = senderId;
    }

    @Override
    public final void run() throws Exception {
        RxRemoteRepository.getRemoteApi(this.repository);
        String sender = this.senderId;
        NullChecks.checkParameterIsNotNull(sender, "senderId");
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        NullChecks.checkExpressionValueIsNotNull(instance, "FirebaseInstanceId.getInstance()");
        instance.deleteToken(sender, "");
    }
}
