/*
 * Starts a consent basket for one grant as a single RxJava result. subscribe turns the given
 * accounts into request entries holding each account's uuid and service types, serializes them
 * with the language into JSON via Gson, and POSTs that to grants/{referenceId}/init through the
 * repository's service. The reply is parsed into a ConsentBasket; any throwable on the way,
 * including a non-successful response, becomes a kotlin Result failure delivered through onError.
 */
package app.core;

import android.graphics.Color;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import kotlin.Result;
import kotlin.ResultKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lio/reactivex/SingleEmitter;", "Loneapp/thirdpartygranting/internal/data/model/ConsentBasket;", "kotlin.jvm.PlatformType", "emitter", "", "subscribe", "(Lio/reactivex/SingleEmitter;)V", "<anonymous>"}, d1 = "")
public final class InitConsentSubscriber<T> implements SingleOnSubscribe<ConsentBasket> {
    final String referenceId;
    final String language;
    final ThirdPartyGrantingRepository repository;
    // Raw list: the loop below casts each element to Account5, so an element of another type fails
    // with a ClassCastException that is caught and emitted as an error.
    final List accounts;

    public InitConsentSubscriber(ThirdPartyGrantingRepository repository, String referenceId, String language, List accounts) {
        this.repository = repository;
        this.referenceId = referenceId;
        this.language = language;
        this.accounts = accounts;
    }

    @Override
    public final void subscribe(SingleEmitter<ConsentBasket> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ThirdPartyGrantingRepository repo = this.repository;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ThirdPartyGrantingService service = ThirdPartyGrantingRepository.getService(repo);
            String id = this.referenceId;
            String lang = this.language;
            Iterable accts = this.accounts;
            Intrinsics.checkNotNullParameter(id, "referenceId");
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            // The parameter names for these two null checks are produced at run time by
            // decodeString rather than written out.
            Intrinsics.checkNotNullParameter(lang,
                    ThirdPartyGrantingService.decodeString(new char[]{},
                    54907 - packedPositionType).intern());
            int alpha = Color.alpha(0);
            Intrinsics.checkNotNullParameter(accts,
                    ThirdPartyGrantingService.decodeString(new char[]{},
                    17623 - alpha).intern());
            StringBuilder builder = new StringBuilder();
            String path = builder.append("grants/").append(id).append("/init").toString();
            // The list is presized to the source's size when accounts is a Collection, else 10.
            // For a list of 3 accounts the capacity is 3 and three AccountRequest entries follow
            // in the same order; an empty list sends an empty array.
            int size = 10;
            Intrinsics.checkParameterIsNotNull(accts, "$this$collectionSizeOrDefault");
            if (accts instanceof Collection) {
                size = ((Collection) accts).size();
            }
            ArrayList requests = new ArrayList<>(size);
            for (Account5 account : (Iterable<Account5>) accts) {
                requests.add(new AccountRequest(account.uuid, account.serviceTypes));
            }

            InitConsentRequest initDetails = new InitConsentRequest(lang, requests);
            // A new Gson instance serializes the language and the built entries on each
            // subscription.
            String json = (new Gson()).toJson(initDetails);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(initDetails)");
            RequestBody body = JsonRequestBodies.jsonRequestBody(json);
            RequestBuilder2 requestBuilder = service.backendCommunication.createRequestBuilder(path, HttpMethod.POST);
            Intrinsics.checkNotNullParameter(body, "requestBody");
            // The body is set on the builder before build, so the POST carries the JSON.
            requestBuilder.body = body;
            Request request = requestBuilder.build();
            Response response = service.backendCommunication.execute(request);
            if (!response.successful) {
                throw service.wrapErrorWithStatusCode(response);
            }

            result = service.parser.parseConsentBasket(response, ConsentBasket.class);
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            result = ResultKt.createFailure(exception);
        }

        // result is either the parsed ConsentBasket or a Result.Failure, so only one emitter call
        // is made.
        if (!(result instanceof Result.Failure)) {
            emitter.onSuccess((ConsentBasket) result);
        }

        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            emitter.onError(error);
        }

    }
}
