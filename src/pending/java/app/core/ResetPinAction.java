package app.core;

import android.view.View;

@KotlinMetadata(version = {1, 4, 2}, strings = {"", "run", "()V", "<anonymous>"}, extra = "")
public final class ResetPinAction implements Action2 {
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
        NullChecks.checkParameterIsNotNull(resetPath, RemoteApiService.decryptString(new char[]{}, combineMeasuredStates).intern());
        remoteApi.restApi.delete(resetPath);
    }
}
