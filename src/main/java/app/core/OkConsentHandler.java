package app.core;

import com.google.gson.Gson;

import kotlin.Unit;

/**
 * Answer of the OK-button consent (POST security-means/mobile/enrollment/okbuttonmeans/{basketId}):
 * a successful answer carries nothing; an error answer becomes the exception of its error body
 * (ErrorMapper, as the other enrollment handlers), which OkConsentUseCase reports as UnknownError.
 */
public final class OkConsentHandler implements ResponseHandler<Unit> {
    private final Gson gson = new Gson();

    public OkConsentHandler(SaeActivationAnalytics analytics) {
    }

    @Override
    public final Unit onResponse(Response response) {
        if (response.successful) {
            return Unit.INSTANCE;
        }
        ErrorBody2 errorBody = RequestExecutor2.readErrorBody(gson, response);
        throw ErrorMapper.toException(errorBody, response.statusCode);
    }
}
