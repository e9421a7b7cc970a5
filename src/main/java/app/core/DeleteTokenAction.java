/*
 * Rx Action that deletes the Firebase instance-ID token held for the stored sender ID; an
 * IOException leaves run(), so the wrapping Completable ends with an error.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import io.reactivex.functions.Action;

final class DeleteTokenAction implements Action {
    final String senderId;

    DeleteTokenAction(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public final void run() throws IOException {
        FirebaseInstanceId.getInstance().deleteToken(this.senderId, "");
    }
}
