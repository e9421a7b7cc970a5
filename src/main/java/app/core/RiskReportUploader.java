/*
 * Turns a risk assessment into UTF-8 JSON with Gson and posts it as the body of a request built by
 * BackendCommunication. Both an exception thrown while executing and an unsuccessful response
 * become ApiException, so callers handle one failure type.
 */
package app.core;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Sends the device risk assessment of a Talratia scan to the backend as JSON.
 */
public final class RiskReportUploader {
    /** Path the assessment is posted to. */
    static final String RISK_ASSESSMENT_PATH = "/device/risk-assessment";

    private final BackendCommunication backendCommunication;
    private final Gson gson;

    public RiskReportUploader(BackendCommunication backendCommunication, Gson gson) {
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    public final void upload(RiskAssessment3 assessment) throws ApiException {
        byte[] json = gson.toJson(assessment).getBytes(StandardCharsets.UTF_8);
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(RISK_ASSESSMENT_PATH, HttpMethod.POST);
        // The length passed is the byte count of the encoded JSON, not the string length, so
        // non-ASCII text is sized correctly.
        builder.body = (new InputStreamRequestBody(new ByteArrayInputStream(json), json.length, "application/json"));
        Response response;
        try {
            response = backendCommunication.execute(builder.build());
        } catch (Exception e) {
            throw new ApiException(e);
        }
        // The request ran but reported failure; its status code goes into the message for
        // diagnosis.
        if (!response.successful) {
            throw new ApiException("Risk assessment upload failed with status " + response.statusCode);
        }
    }
}
