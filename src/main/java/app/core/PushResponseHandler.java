package app.core;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the answer to the SAE identification's push-token registration: a success carries no data;
 * an error answer fails with ApiException2 naming the backend's error code.
 */
public final class PushResponseHandler implements ResponseHandler<Unit> {
    private final Gson gson;

    public PushResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Unit onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (!response.successful) {
            throw ErrorMapper.toException(RequestExecutor2.readErrorBody(this.gson, response), response.statusCode);
        }
        return Unit.INSTANCE;
    }
}
