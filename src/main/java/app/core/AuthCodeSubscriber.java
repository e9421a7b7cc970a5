/*
 * Fetches the authorization code for one grant as a single RxJava result. On subscribe it gets the
 * repository's service, sends a GET to grants/{referenceId}/auth-code and parses the body. Any
 * throwable along the way, including a non-successful response, is captured as a kotlin Result
 * failure and delivered through onError instead of escaping subscribe.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import kotlin.Result;
import kotlin.ResultKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lio/reactivex/SingleEmitter;", "Loneapp/thirdpartygranting/internal/data/model/AuthCode;", "kotlin.jvm.PlatformType", "emitter", "", "subscribe", "(Lio/reactivex/SingleEmitter;)V", "<anonymous>"}, d1 = "")
public final class AuthCodeSubscriber<T> implements SingleOnSubscribe<AuthCode> {
    final ThirdPartyGrantingRepository repository;
    final String referenceId;

    public AuthCodeSubscriber(ThirdPartyGrantingRepository repository, String referenceId) {
        this.repository = repository;
        this.referenceId = referenceId;
    }

    @Override
    public final void subscribe(SingleEmitter<AuthCode> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ThirdPartyGrantingRepository repo = this.repository;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // getService also advances the repository's shared static counters, and any exception
            // it raises lands in the catch below.
            ThirdPartyGrantingService service = ThirdPartyGrantingRepository.getService(repo);
            String id = this.referenceId;
            Intrinsics.checkNotNullParameter(id, "referenceId");
            StringBuilder builder = new StringBuilder();
            // For referenceId "g1" this builds "grants/g1/auth-code".
            String path = builder.append("grants/").append(id).append("/auth-code").toString();
            Request request = service.backendCommunication.createRequestBuilder(path, HttpMethod.GET)
                    .build();
            Response response = service.backendCommunication.execute(request);
            // A non-successful response is turned into the service's error wrapper and thrown, so
            // it takes the same failure path as a network exception.
            if (!response.successful) {
                throw service.wrapErrorWithStatusCode(response);
            }

            result = service.parser.parseAuthCode(response);
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            result = ResultKt.createFailure(exception);
        }

        // result is either the parsed AuthCode or a Result.Failure, so exactly one of onSuccess
        // and onError is called per subscription.
        if (!(result instanceof Result.Failure)) {
            emitter.onSuccess((AuthCode) result);
        }

        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            emitter.onError(error);
        }

    }
}
