package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/drabevik/identification/common/api/ResponseHandler;", "T", "",
        "Lcom/drabevik/identification/common/api/BackendStatus;", "backendStatus", "handleResponse",
        "(Lcom/drabevik/identification/common/api/BackendStatus;)Ljava/lang/Object;", "identification-common_release"}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\0*\u0006\b\0\u0010\u0001 \u00012\u00020\u0002J\u0017\u0010\u0005\u001a\u00028\u00002\u0006\u0010\u0004\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007")
public interface ResponseHandler2<T> {
    T handleResponse(BackendStatus backendStatus);
}
