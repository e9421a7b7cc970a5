package app.core;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * oneapp.nl.enrollment.registration.backend.parsing.SetPinResponseHandler: a successful PATCH of the
 * mobile means carries no data; any other status fails with ApiException2.
 */
public final class SetPinResponseHandler implements ResponseHandler<Unit> {
    private final Gson gson;

    public SetPinResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Unit onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (!response.successful) {
            throw new ApiException2("Setting the PIN failed with status " + response.statusCode, null);
        }
        return Unit.INSTANCE;
    }
}
