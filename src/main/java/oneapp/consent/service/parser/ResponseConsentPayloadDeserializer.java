/*
 * Gson deserializer that picks the concrete ChallengeDetails type from the fields present. Objects
 * with both riskScore and canonicalOrder become RiskAssessment, every other object becomes
 * PaymentDetails, and non-objects throw JsonParseException.
 */
package oneapp.consent.service.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.core.ChallengeDetails;
import app.core.PaymentDetails;
import app.core.RiskAssessment;

public class ResponseConsentPayloadDeserializer implements JsonDeserializer<ChallengeDetails> {

    @Override
    public ChallengeDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json instanceof JsonObject) {
            JsonObject json2 = (JsonObject) json;
            // Both fields are required; an object with only riskScore still becomes
            // PaymentDetails.
            if (json2.has("riskScore") && json2.has("canonicalOrder")) {
                return context.deserialize(json, RiskAssessment.class);
            }
            return context.deserialize(json, PaymentDetails.class);
        } else {
            throw new JsonParseException("Json element not a JsonObject");
        }
    }
}
