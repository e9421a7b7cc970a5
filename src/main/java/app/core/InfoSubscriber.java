/*
 * Loads the info for one grant as a single RxJava result. subscribe sends a GET to
 * grants/{referenceId}/info through the repository's service, parses the body, and combines it
 * with the scope string, parsed separately by ScopeParser, into one Info. Any throwable, including
 * a non-successful response, is wrapped as a kotlin Result failure and emitted through onError.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import kotlin.Result;
import kotlin.ResultKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lio/reactivex/SingleEmitter;", "Loneapp/thirdpartygranting/internal/data/model/Info;", "kotlin.jvm.PlatformType", "emitter", "", "subscribe", "(Lio/reactivex/SingleEmitter;)V", "<anonymous>"}, d1 = "")
public final class InfoSubscriber<T> implements SingleOnSubscribe<Info> {
    final String referenceId;
    final String scope;
    final ThirdPartyGrantingRepository repository;

    public InfoSubscriber(ThirdPartyGrantingRepository repository, String referenceId, String scope) {
        this.repository = repository;
        this.referenceId = referenceId;
        this.scope = scope;
    }

    @Override
    public final void subscribe(SingleEmitter<Info> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ThirdPartyGrantingRepository repo = this.repository;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ThirdPartyGrantingService service = ThirdPartyGrantingRepository.getService(repo);
            String id = this.referenceId;
            String scopeValue = this.scope;
            Intrinsics.checkNotNullParameter(id, "referenceId");
            // scope is not sent to the backend; it is only checked here and parsed after the
            // response arrives.
            Intrinsics.checkNotNullParameter(scopeValue, "scope");
            StringBuilder builder = new StringBuilder();
            String path = builder.append("grants/").append(id).append("/info").toString();
            Request request = service.backendCommunication.createRequestBuilder(path, HttpMethod.GET)
                    .build();
            Response response = service.backendCommunication.execute(request);
            if (!response.successful) {
                throw service.wrapErrorWithStatusCode(response);
            }

            // Both parses run only after a successful response; if ScopeParser.parse throws, the
            // whole call fails even though the request itself succeeded.
            result = Info.create(service.parser.parseInfo(response), ScopeParser.parse(scopeValue));
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            result = ResultKt.createFailure(exception);
        }

        // Exactly one of onSuccess and onError is reached, chosen by whether result is a
        // Result.Failure.
        if (!(result instanceof Result.Failure)) {
            emitter.onSuccess((Info) result);
        }

        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            emitter.onError(error);
        }

    }
}
