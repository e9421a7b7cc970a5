package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\b\0\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u000f\u0012\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0019\u0010\t\u001a\u00020\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0010"}, d2 = {"Loneapp/nl/enrollment/identification/flows/questions/profile/ProfileUseCaseImpl;", "Loneapp/nl/enrollment/identification/common/profile/ProfileUseCase;", "", "identificationId", "selectedProfileId", "Loneapp/nl/enrollment/identification/common/model/ProfileResult;", "selectProfile", "(Ljava/lang/String;Ljava/lang/String;)Loneapp/nl/enrollment/identification/common/model/ProfileResult;", "Loneapp/nl/enrollment/identification/flows/questions/backend/service/IdentificationService;", "service", "Loneapp/nl/enrollment/identification/flows/questions/backend/service/IdentificationService;", "getService", "()Loneapp/nl/enrollment/identification/flows/questions/backend/service/IdentificationService;", "<init>", "(Loneapp/nl/enrollment/identification/flows/questions/backend/service/IdentificationService;)V", "Companion", "identification_release"})
public final class ProfileUseCaseImpl implements ProfileUseCase {
    public static final Companion Companion = new Companion((byte) 0);
    private final IdentificationService service;

    @Metadata(mv = {1, 4, 2}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"Loneapp/nl/enrollment/identification/flows/questions/profile/ProfileUseCaseImpl$Companion;", "", "", "LOG_TAG", "Ljava/lang/String;", "<init>", "()V", "identification_release"})
    public static final class Companion {
        private Companion() {
        }

        // The marker parameter only sets this constructor apart from the private one
        public Companion(byte marker) {
            this();
        }
    }

    public ProfileUseCaseImpl(IdentificationService identificationService) {
        this.service = identificationService;
    }

    @Override
    public final ProfileResult selectProfile(String identificationId, String selectedProfileId) {
        ProfileResult result;
        try {
            // Lets the catch clauses below name these exceptions
            if (false) {
                throw (ApiException2) null;
            }
            if (false) {
                throw (BasketNotApprovedException) null;
            }
            IdentificationService service = this.service;
            BackendCommunication backendCommunication = service.backendCommunication;
            SelectProfileRequest request = new SelectProfileRequest(identificationId, selectedProfileId, backendCommunication, service.gson);
            SelectProfileBody body = new SelectProfileBody(request.selectedProfileId);
            String path = String.format("security-means/mobile/enrollment/identifications/%s",
                    StringUtils3.urlEncode(request.identificationId));
            RequestBuilder2 builder = request.backendCommunication.createRequestBuilder(path, HttpMethod.PATCH);
            String json = request.gson.toJson(body);
            RequestBody requestPayload = JsonRequestBodies.jsonRequestBodyWithDefaults(json, null, null, 6);
            builder.body = requestPayload;
            Request backendRequest = builder.build();
            ResponseHandler handler = new SelectProfileResponseHandler(service.gson);
            IdentificationResponse response = (IdentificationResponse) handler.onResponse(
                    backendCommunication.execute(backendRequest));
            String id = response.requireId();
            String profileId = response.requireSelectedProfileId();

            // Distinct, non-null means in their original order
            List<MeansTypeDto> means = response.means;
            List<MeansTypeDto> distinctMeans;
            if (means != null) {
                distinctMeans = new ArrayList<>();
                for (MeansTypeDto dto : new LinkedHashSet<>(means)) {
                    if (dto != null) {
                        distinctMeans.add(dto);
                    }
                }
            } else {
                distinctMeans = Collections.emptyList();
            }

            ArrayList meansTypes = new ArrayList<>(distinctMeans.size());
            for (MeansTypeDto dto : distinctMeans) {
                meansTypes.add(dto.getMeansType());
            }
            result = new ProfileResult.Success(id, profileId, meansTypes, response.requireNextStep());
        } catch (ApiException2 e) {
            result = ProfileResult.ApiError.INSTANCE;
        } catch (ResponseReadException e) {
            result = ProfileResult.ReadError.INSTANCE;
        } catch (BasketNotApprovedException e) {
            result = ProfileResult.HttpError.INSTANCE;
        }
        return result;
    }
}
