/*
 * Callable that returns the Firebase instance-ID token for the stored sender ID;
 * PushTokenService.getToken wraps it in a Single, where an IOException becomes the Single's error.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

final class GetTokenCallable implements Callable<String> {
    final String senderId;

    GetTokenCallable(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public final String call() throws IOException {
        return FirebaseInstanceId.getInstance().getToken(this.senderId, "");
    }
}
