/*
 * Sends a custom-data request when call() runs. It posts the stored CustomDataRequest to the
 * stored path and returns the parsed CustomDataResponse. Construction only stores the three
 * arguments, and no request is made until call() is invoked.
 */
package app.core;

import android.view.View;

import java.util.concurrent.Callable;

import oneapp.mobilepayments.data.model.customdata.CustomDataRequest;
import oneapp.mobilepayments.data.model.customdata.CustomDataResponse;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/customdata/CustomDataResponse;", "kotlin.jvm.PlatformType", "call", "()Loneapp/mobilepayments/data/model/customdata/CustomDataResponse;", "<anonymous>"}, d1 = "")
public final class CustomDataCall<V> implements Callable {
    final RxRemoteRepository repository;
    final CustomDataRequest customDataRequest;
    final String path;

    public CustomDataCall(RxRemoteRepository repository, CustomDataRequest request, String path) {
        this.repository = repository;
        this.customDataRequest = request;
        this.path = path;
    }

    @Override
    public final Object call() {
        RemoteApiService remoteApi = RxRemoteRepository.getRemoteApi(this.repository);
        CustomDataRequest request = this.customDataRequest;
        String dataPath = this.path;
        Intrinsics.checkParameterIsNotNull(request, "customDataRequest");
        int defaultSize = View.getDefaultSize(0, 0);
        // Both null checks run before the post, so a null request or path throws and no network
        // call is made. The path is used exactly as given, with no context-root prefix like the
        // one the other calls add.
        Intrinsics.checkParameterIsNotNull(dataPath, RemoteApiService.decryptString(new char[]{}, defaultSize).intern());
        return remoteApi.restApi.post(dataPath, request, CustomDataRequest.class, CustomDataResponse.class);
    }
}
