/*
 * Requests the authorize step of a grant as a single RxJava result. subscribe builds a GET to
 * grants/{referenceId}/authorize, attaches the five fields of the entry parameters as request
 * parameters, runs it through the repository's service and parses the reply as Authorize.
 * Failures, including a non-successful response, are caught into a kotlin Result failure and
 * reported through onError.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import kotlin.Result;
import kotlin.ResultKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lio/reactivex/SingleEmitter;", "Loneapp/thirdpartygranting/internal/data/model/Authorize;", "kotlin.jvm.PlatformType", "emitter", "", "subscribe", "(Lio/reactivex/SingleEmitter;)V", "<anonymous>"}, d1 = "")
public final class AuthorizeSubscriber<T> implements SingleOnSubscribe<Authorize> {
    final ThirdPartyGrantingRepository repository;
    final ThirdPartyGrantingParams entryParams;
    final String referenceId;

    public AuthorizeSubscriber(ThirdPartyGrantingRepository repository, String referenceId, ThirdPartyGrantingParams entryParams) {
        this.repository = repository;
        this.referenceId = referenceId;
        this.entryParams = entryParams;
    }

    @Override
    public final void subscribe(SingleEmitter<Authorize> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ThirdPartyGrantingRepository repo = this.repository;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ThirdPartyGrantingService service = ThirdPartyGrantingRepository.getService(repo);
            String id = this.referenceId;
            ThirdPartyGrantingParams params = this.entryParams;
            // Both inputs are null-checked inside the try, so a null referenceId or entryParams
            // ends in an onError call rather than an exception thrown out of subscribe.
            Intrinsics.checkNotNullParameter(id, "referenceId");
            Intrinsics.checkNotNullParameter(params, "entryParams");
            StringBuilder builder = new StringBuilder();
            String path = builder.append("grants/").append(id).append("/authorize").toString();
            RequestBuilder2 requestBuilder = service.backendCommunication.createRequestBuilder(path, HttpMethod.GET);
            // Parameters are added in a fixed order: response_type, client_id, redirect_uri,
            // scope, state. Each value comes straight from entryParams and is not checked here;
            // only the Parameter objects are null-checked.
            Parameter parameter = new Parameter("response_type", params.responseType);
            Intrinsics.checkNotNullParameter(parameter, "parameter");
            requestBuilder.getParameters().add(parameter);
            parameter = new Parameter("client_id", params.clientId);
            Intrinsics.checkNotNullParameter(parameter, "parameter");
            requestBuilder.getParameters().add(parameter);
            parameter = new Parameter("redirect_uri", params.redirectUri);
            Intrinsics.checkNotNullParameter(parameter, "parameter");
            requestBuilder.getParameters().add(parameter);
            parameter = new Parameter("scope", params.scope);
            Intrinsics.checkNotNullParameter(parameter, "parameter");
            requestBuilder.getParameters().add(parameter);
            parameter = new Parameter("state", params.state);
            Intrinsics.checkNotNullParameter(parameter, "parameter");
            requestBuilder.getParameters().add(parameter);
            Request request = requestBuilder.build();
            Response response = service.backendCommunication.execute(request);
            // A non-successful response is wrapped by the service and thrown, so it reaches the
            // same catch as any exception from building or executing the request.
            if (!response.successful) {
                throw service.wrapErrorWithStatusCode(response);
            }

            // Unlike the auth-code call, the reply goes through the generic parse with Authorize
            // as the target class.
            result = service.parser.parse(response, Authorize.class);
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            result = ResultKt.createFailure(exception);
        }

        // result is either the parsed Authorize or a Result.Failure, so only one of the two
        // emitter calls runs.
        if (!(result instanceof Result.Failure)) {
            emitter.onSuccess((Authorize) result);
        }

        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            emitter.onError(error);
        }

    }
}
