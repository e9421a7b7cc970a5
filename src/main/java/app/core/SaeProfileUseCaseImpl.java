/*
 * Sends the profile the user chose for an identification to the backend and reports the outcome as
 * a ProfileResult. selectProfile sends a PATCH to the identification path with a JSON body holding
 * the chosen profile id, then parses the reply with a select-profile handler. Three kinds of
 * failure are turned into result variants instead of exceptions. The backend connection and Gson
 * come straight from the public fields of the injected SaeIdentificationService; no method of that
 * service is called.
 */
package app.core;

import java.util.Arrays;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 2},
        d2 = {"Loneapp/nl/enrollment/identification/flows/sae/profile/SaeProfileUseCaseImpl;", "Loneapp/nl/enrollment/identification/common/profile/ProfileUseCase;", "", "identificationId", "selectedProfileId", "Loneapp/nl/enrollment/identification/common/model/ProfileResult;", "selectProfile", "(Ljava/lang/String;Ljava/lang/String;)Loneapp/nl/enrollment/identification/common/model/ProfileResult;", "Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;", "service", "Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;", "getService", "()Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;", "<init>", "(Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;)V", "Companion", "identification_release"},
        d1 = ""
)
public final class SaeProfileUseCaseImpl implements ProfileUseCase {
    // The companion has only a private constructor and exposes nothing besides this one instance.
    public static final Companion Companion = new Companion();
    private final SaeIdentificationService service;

    public SaeProfileUseCaseImpl(SaeIdentificationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public final ProfileResult selectProfile(String identificationId, String selectedProfileId) {
        Intrinsics.checkNotNullParameter(identificationId, "identificationId");
        Intrinsics.checkNotNullParameter(selectedProfileId, "selectedProfileId");
        ProfileResult result;
        try {
            SaeIdentificationService service = this.service;
            Intrinsics.checkNotNullParameter(identificationId, "identificationId");
            Intrinsics.checkNotNullParameter(selectedProfileId, "selectedProfileId");
            BackendCommunication backendCommunication = service.backendCommunication;
            // The request object only carries the two ids and the collaborators, and the steps
            // below read those values back from its fields.
            SelectProfileRequest selectRequest = new SelectProfileRequest(identificationId, selectedProfileId, backendCommunication, service.gson);
            SelectProfileBody body = new SelectProfileBody(selectRequest.selectedProfileId);
            BackendCommunication requestBackend = selectRequest.backendCommunication;
            // This is the same identification path that the scan check reads with GET; here it is
            // changed with PATCH.
            String path = String.format("security-means/mobile/enrollment/v2/identifications/%s", Arrays.copyOf(new Object[]{StringUtils3.urlEncode(selectRequest.identificationId)}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) path, "java.lang.String.format(format, *args)");
            RequestBuilder2 builder = requestBackend.createRequestBuilder(path, HttpMethod.PATCH);
            String json = selectRequest.gson.toJson(body);
            Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(body)");
            // The serialized body is attached to the builder before build(), so the PATCH carries
            // the selected profile id.
            RequestBody requestBody = RequestBodyFactory.create(json, null, null, 6);
            Intrinsics.checkNotNull(requestBody, "requestBody");
            builder.body = requestBody;
            Request request = builder.build();
            ResponseHandler handler = new SaeSelectProfileResponseHandler(service.gson);
            Intrinsics.checkNotNullParameter(backendCommunication, "$this$executeRequestWithHandler");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(handler, "handler");
            SaeIdentificationResponse response = (SaeIdentificationResponse) handler.onResponse(backendCommunication.execute(request));
            // Success takes the identification id, profile id and status from the reply. It always
            // gets an empty profile list, whatever the reply contains.
            result = new ProfileResult.Success(response.getIdentificationId(), response.getProfileId(), EmptyList.INSTANCE, response.getStatus());
        } catch (IdentificationNoIbanException exception) {
            result = ProfileResult.NoIban.INSTANCE;
        } catch (ApiException2 exception) {
            // Any other API failure from the handler becomes Failed, with no detail kept.
            result = ProfileResult.Failed.INSTANCE;
        } catch (ResponseReadException exception) {
            // A reply that could not be read becomes ReadFailed, kept apart from API failures.
            result = ProfileResult.ReadFailed.INSTANCE;
        }
        return result;
    }

    @Metadata(
            mv = {1, 4, 2},
            d2 = {"Loneapp/nl/enrollment/identification/flows/sae/profile/SaeProfileUseCaseImpl$Companion;", "", "", "LOG_TAG", "Ljava/lang/String;", "<init>", "()V", "identification_release"},
            d1 = ""
    )
    public static final class Companion {
        private Companion() {
        }
    }
}
