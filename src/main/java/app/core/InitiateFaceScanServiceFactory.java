package app.core;

import com.google.gson.Gson;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/drabevik/identification/face/api/backend/InitiateFaceScanServiceFactory;", "",
        "Lcom/drabevik/identification/face/api/backend/InitiateFaceScanService;", "create",
        "Lcom/drabevik/identification/face/api/backend/InitiateFaceScanService;", "getCreate",
        "()Lcom/drabevik/identification/face/api/backend/InitiateFaceScanService;", "setCreate",
        "(Lcom/drabevik/identification/face/api/backend/InitiateFaceScanService;)V",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication",
        "Lcom/drabevik/identification/common/api/ResponseHandler;",
        "Lcom/drabevik/identification/face/api/backend/InitiateFaceScanResult;", "responseHandler",
        "Lcom/google/gson/Gson;", "gson", "<init>",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/drabevik/identification/common/api/ResponseHandler;Lcom/google/gson/Gson;)V",
        "identification-face_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\n\u001a\u00020\t\u0012\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000b\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011R\"\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0012")
public final class InitiateFaceScanServiceFactory {
    public InitiateFaceScanService create;

    public InitiateFaceScanServiceFactory(BackendCommunication backendCommunication, ResponseHandler2<? extends InitiateFaceScanResult> responseHandler, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(responseHandler, "responseHandler");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.create = new InitiateFaceScanServiceImpl(backendCommunication, responseHandler, gson);
    }
}
