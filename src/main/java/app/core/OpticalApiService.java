/*
 * Uploads scanned document images as one JSON POST and reduces the outcome to an UploadResult. The
 * images are wrapped in an OpticalImageRequest with the config's identifier, and that request is
 * serialized with Moshi. The JSON is then sent to the backend endpoint, and the status code or
 * thrown exception is mapped to Success, ClientError, Failure or Fatal.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import oneapp.mitek.optical.internal.backend.OpticalImageRequest;

public final class OpticalApiService {

    private final BackendCommunication backendCommunication;

    private final Moshi moshi;


    public OpticalApiService(BackendCommunication backendCommunication, Moshi moshi) {
        this.backendCommunication = backendCommunication;
        this.moshi = moshi;
    }

    /**
     * Failures in the cast to ConfigImpl, in serialization or in request building happen outside
     * the try and reach the caller as exceptions.
     */
    public final UploadResult uploadScannedDocuments(OpticalMeansConfig config, Map<String, DocumentImage> scannedImages) {
        // Create list of OpticalImageRequest.Image from scannedImages
        List<OpticalImageRequest.Image> images =
                new ArrayList<OpticalImageRequest.Image>(scannedImages.size());
        // Only the image data is sent; the map keys are dropped and every image gets the same
        // constant 1 with null in the other two fields.
        for (Map.Entry<String, DocumentImage> entry : scannedImages.entrySet()) {
            OpticalImageRequest.Image image = new OpticalImageRequest.Image(null, entry.getValue().data, 1, null);
            images.add(image);
        }

        // Create OpticalImageRequest
        OpticalImageRequest opticalImageRequest = new OpticalImageRequest(((ConfigImpl) config).getIdentifier(), images);

        // Convert request into JSONString and create RequestBody
        String jsonString = moshi.adapter(OpticalImageRequest.class, Util.NO_ANNOTATIONS, null).toJson(opticalImageRequest);
        RequestBuilder2 requestBuilder = backendCommunication.createRequestBuilder(config.getBackendConfig().getEndpoint(),
                HttpMethod.POST);
        RequestBody requestBody = JsonRequestBodyHelper.jsonRequestBody(jsonString);
        // The body must be set before build, since build produces the Request that is executed.
        requestBuilder.body = requestBody;

        Request request = requestBuilder.build();

        UploadResult uploadResult;
        try {
            // The Kotlin code throws these without declaring them; these throws let the catch clauses compile.
            if (false) {
                throw (ApiFailure) null;
            }
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClientException) null;
            }
            int statusCode = backendCommunication.execute(request).statusCode;
            // A status from 200 to 202 is Success and a status from 400 to 499 is ClientError;
            // anything else is Failure. For example, 204 and 500 both become Failure.
            if (statusCode < 200 || statusCode > 202) {
                if (statusCode < 400 || statusCode > 499) {
                    uploadResult = UploadResult.Failure.instance;
                } else {
                    uploadResult = UploadResult.ClientError.instance;
                }
            } else {
                uploadResult = UploadResult.Success.instance;
            }
        } catch (ApiFailure e) {
            uploadResult = UploadResult.Fatal.instance;
        } catch (ClientException e) {
            uploadResult = UploadResult.Failure.instance;
        } catch (IOException e) {
            uploadResult = UploadResult.Failure.instance;
        } catch (Exception e) {
            uploadResult = UploadResult.ClientError.instance;
        }
        return uploadResult;
    }
}
