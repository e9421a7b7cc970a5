package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationServiceResponseHandler;",
        "Lcom/drabevik/identification/common/api/ResponseHandler;",
        "Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationResponseHandlerResult;",
        "Lcom/drabevik/identification/common/api/BackendStatus;", "backendStatus", "handleResponse",
        "(Lcom/drabevik/identification/common/api/BackendStatus;)Lcom/drabevik/identification/orchestrator/internal/configuration/ConfigurationResponseHandlerResult;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V",
        "identification-orchestrator_release"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f")
public final class ConfigurationServiceResponseHandler implements ResponseHandler2 {
    private final Gson gson;

    public ConfigurationServiceResponseHandler(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object handleResponse(BackendStatus backendStatus) {
        Object result2;
        ConfigurationResponseHandlerResult value;
        if (backendStatus instanceof BackendStatus.BackendSuccess) {
            try {
                Gson gson2 = gson;
                ResponseBody responseBody = ((BackendStatus.BackendSuccess) backendStatus).response.body;
                Object obj = null;
                if (responseBody != null) {
                    try (Reader reader = ResponseBodies.openReader(responseBody)) {
                        obj = gson2.fromJson(kotlin.io.TextStreamsKt.readText(reader), ConfigurationResponse.class);
                    } catch (JsonParseException unused) {
                        throw new BackendException2((byte) 0);
                    } catch (IOException unused2) {
                        throw new BackendException2((byte) 0);
                    }
                }
                // A missing body or an empty result is not turned into a failure result
                if (obj == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                value = new ConfigurationResponseHandlerResult.Success((ConfigurationResponse) obj);
                result2 = value;
            } catch (BackendException2 unused3) {
                result2 = new ConfigurationResponseHandlerResult.Failure(ErrorType2.GENERIC);
            }
        } else if (backendStatus instanceof BackendStatus.BackendError) {
            BackendStatus.BackendError backendError = (BackendStatus.BackendError) backendStatus;
            ErrorType2 errorType = backendError.errorType;
            // A backend error is reported as a network error
            switch (errorType) {
                case BACKEND_ERROR:
                    value = new ConfigurationResponseHandlerResult.Failure(ErrorType2.NETWORK_ERROR);
                    break;
                default:
                    value = new ConfigurationResponseHandlerResult.BackendFailure(backendError.errorType);
                    break;
            }
            result2 = value;
        } else if (backendStatus instanceof BackendStatus.BackendCancelled) {
            result2 = new ConfigurationResponseHandlerResult.Failure(((BackendStatus.BackendCancelled) backendStatus).errorType);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result2;
    }
}
