/*
 * Deletes the Firebase Cloud Messaging token for one sender ID when run() is invoked, and lets any
 * failure leave run() through its throws clause.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceId;
import kotlin.Metadata;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"", "run", "()V", "<anonymous>"}, d1 = "")
public final class DeleteFcmTokenAction implements Action {
    final String senderId;
    final RxRemoteRepository repository;

    public DeleteFcmTokenAction(RxRemoteRepository repository, String senderId) {
        this.repository = repository;
        this.senderId = senderId;
    }

    @Override
    public final void run() throws Exception {
        // The returned service is not used, but the call still advances the counters shared by
        // RxRemoteRepository.
        RxRemoteRepository.getRemoteApi(this.repository);
        String sender = this.senderId;
        Intrinsics.checkParameterIsNotNull(sender, "senderId");
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseInstanceId.getInstance()");
        // deleteToken blocks on network I/O and can throw IOException, which propagates out of
        // run().
        instance.deleteToken(sender, "");
    }
}
