package app.core;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

final class DeleteTokenAction implements Action2 {
    final String senderId;

    DeleteTokenAction(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public final void run() throws IOException {
        FirebaseInstanceId.getInstance().deleteToken(this.senderId, "");
    }
}
