/*
 * Resets a PIN by passing the stored path to RestApi.delete when run() is called. The path is sent
 * as given, with no context-root prefix, and a null path fails its null check before any request
 * is made.
 */
package app.core;

import android.view.View;
import kotlin.Metadata;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"", "run", "()V", "<anonymous>"}, d1 = "")
public final class ResetPinAction implements Action {
    final String path;
    final RxRemoteRepository repository;

    public ResetPinAction(RxRemoteRepository repository, String path) {
        this.repository = repository;
        this.path = path;
    }

    @Override
    public final void run() {
        RemoteApiService remoteApi = RxRemoteRepository.getRemoteApi(this.repository);
        String resetPath = this.path;
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        Intrinsics.checkParameterIsNotNull(resetPath, RemoteApiService.decryptString(new char[]{}, combineMeasuredStates).intern());
        remoteApi.restApi.delete(resetPath);
    }
}
