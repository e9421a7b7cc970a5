package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/drabevik/identification/nfc/internal/backend/CommitSessionIdResponseHandler;",
        "Lcom/drabevik/identification/common/api/ResponseHandler;",
        "Lcom/drabevik/identification/nfc/internal/backend/CommitSessionIdResult;",
        "Lcom/drabevik/identification/common/api/BackendStatus;", "backendStatus", "handleResponse",
        "(Lcom/drabevik/identification/common/api/BackendStatus;)Lcom/drabevik/identification/nfc/internal/backend/CommitSessionIdResult;",
        "<init>", "()V", "identification-nfc_release"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class CommitSessionIdResponseHandler implements ResponseHandler2 {
    @Override
    public final Object handleResponse(BackendStatus backendStatus) {
        Intrinsics.checkNotNullParameter(backendStatus, "backendStatus");
        if (backendStatus instanceof BackendStatus.BackendSuccess) {
            return CommitSessionIdResult.Success.INSTANCE;
        }
        if (!(backendStatus instanceof BackendStatus.BackendError)) {
            if (backendStatus instanceof BackendStatus.BackendCancelled) {
                return new CommitSessionIdResult.Retryable(((BackendStatus.BackendCancelled) backendStatus).errorType);
            }
            throw new IllegalDocTypeException();
        } else if (BackendErrorMapping.$SwitchMap$app$core$ErrorType2[
                ((BackendStatus.BackendError) backendStatus).errorType.ordinal()] != 1) {
            return new CommitSessionIdResult.Failed(((BackendStatus.BackendError) backendStatus).errorType);
        } else {
            return new CommitSessionIdResult.Retryable(ErrorType2.NETWORK_ERROR);
        }
    }
}
