/*
 * Turns a backend onboarding state JSON object into a DocumentRequest. The request pairs a
 * DocumentConfig built from the required "processState" object with a ProfileRecord built from the
 * optional "customerData" object. parseState drives the flow and hands a fresh builder to each
 * private parser, which fills the builder field by field and then wraps it in the record. The
 * getString and getBoolean helpers turn a missing key or JSON null into Java null, so unset values
 * stay distinct from false or text. Any JSONException is rethrown as a BackendException with code
 * "900".
 */
package app.core;

import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and is package-private, so parseState is the single entry point for
 * code in app.core.
 */
final class OnboardingStateParser {
    /**
     * getJSONObject throws JSONException when "processState" is missing or is not an object, so
     * that case ends in BackendException.
     */
    static DocumentRequest parseState(JSONObject state) throws BackendException {
        try {
            JSONObject processState = state.getJSONObject("processState");
            DocumentConfig.Builder documentBuilder = new DocumentConfig.Builder();
            DocumentConfig documentConfig = processState == null ? new DocumentConfig(documentBuilder, (byte) 0) : OnboardingStateParser.parseDocumentConfig(documentBuilder, processState);
            // A missing "customerData" is tolerated: optJSONObject yields null, and an empty
            // ProfileRecord is built from an untouched builder.
            JSONObject customerData = state.optJSONObject("customerData");
            ProfileRecord.Builder profileBuilder = new ProfileRecord.Builder();
            ProfileRecord profileRecord = customerData == null ? new ProfileRecord(profileBuilder, (byte) 0) : OnboardingStateParser.parseProfileRecord(profileBuilder, customerData);
            return new DocumentRequest(documentConfig, profileRecord);
        } catch (JSONException e) {
            e.getMessage();
            // Callers receive only the fixed code "900", not the JSON error text.
            throw new BackendException("900");
        }
    }

    /**
     * Copies customerData values onto the builder. Some builder fields read keys with other names,
     * such as street from "streetName" and houseNumberSuffix from "houseNumberExt".
     */
    private static ProfileRecord parseProfileRecord(ProfileRecord.Builder profileBuilder, JSONObject customerData) {
        profileBuilder.documentIssuedIn = OnboardingStateParser.getString(customerData, "documentIssuedIn");
        profileBuilder.documentIssuedOn = OnboardingStateParser.getString(customerData, "documentIssuedOn");
        profileBuilder.firstName = OnboardingStateParser.getString(customerData, "firstName");
        profileBuilder.lastName = OnboardingStateParser.getString(customerData, "lastName");
        profileBuilder.correctedFirstName = OnboardingStateParser.getString(customerData, "correctedFirstName");
        profileBuilder.correctedLastName = OnboardingStateParser.getString(customerData, "correctedLastName");
        profileBuilder.expectedStudyEndDate = OnboardingStateParser.getString(customerData, "expectedStudyEndDate");
        profileBuilder.city = OnboardingStateParser.getString(customerData, "city");
        profileBuilder.postalCode = OnboardingStateParser.getString(customerData, "postalCode");
        profileBuilder.street = OnboardingStateParser.getString(customerData, "streetName");
        // optInt yields 0 when "houseNumber" is missing or not numeric, so a house number of 0 and
        // an absent one look the same here.
        profileBuilder.houseNumber = customerData.optInt("houseNumber");
        profileBuilder.houseNumberSuffix = OnboardingStateParser.getString(customerData, "houseNumberExt");
        profileBuilder.email = OnboardingStateParser.getString(customerData, "email");
        profileBuilder.mobilePhone = OnboardingStateParser.getString(customerData, "mobilePhone");
        profileBuilder.gender = OnboardingStateParser.getString(customerData, "gender");
        profileBuilder.dutchFiscalResident = OnboardingStateParser.getBoolean(customerData, "dutchFiscalResident");
        profileBuilder.student = OnboardingStateParser.getBoolean(customerData, "student");
        profileBuilder.birthDate = OnboardingStateParser.getString(customerData, "birthDate");
        profileBuilder.placeOfBirth = OnboardingStateParser.getString(customerData, "placeOfBirth");
        profileBuilder.sourceOfIncome = OnboardingStateParser.getString(customerData, "sourceOfIncome");
        // optBoolean returns false for a missing key, so customerDataComplete is true only when
        // the JSON holds true or the string "true".
        Boolean customerComplete = customerData.optBoolean("customerDataComplete");
        profileBuilder.customerDataComplete = customerComplete != null && customerComplete.booleanValue();
        return new ProfileRecord(profileBuilder, (byte) 0);
    }

    /**
     * Every flag is read with optBoolean, so a missing key reads as false. Builder fields take
     * JSON keys with different names; for example, isDigital comes from "nfcSessionStarted".
     */
    private static DocumentConfig parseDocumentConfig(DocumentConfig.Builder documentBuilder, JSONObject processState) {
        // optString returns an empty string for a missing key, and that value matches no constant,
        // so documentType stays null.
        String documentTypeString = processState.optString("documentType");
        // Case-insensitive match against the DocumentType constants; null when nothing matches
        DocumentType3 documentType = null;
        if (documentTypeString != null) {
            // Linear scan in which the first case-insensitive match wins, so a value that differs
            // from a constant name only in letter case still selects that constant.
            for (DocumentType3 candidate : EnumSet.allOf(DocumentType3.class)) {
                if (candidate.name().equalsIgnoreCase(documentTypeString)) {
                    documentType = candidate;
                    break;
                }
            }
        }
        documentBuilder.documentType = documentType;
        documentBuilder.isDigital = processState.optBoolean("nfcSessionStarted");
        documentBuilder.requiresBackSide = processState.optBoolean("nfcDataAvailable");
        documentBuilder.requiresBackSide = processState.optBoolean("nfcDataAvailable");
        documentBuilder.requiresPhoto = processState.optBoolean("faceMeansVerificationSucceeded");
        documentBuilder.isOptional = processState.optBoolean("newCustomerOnboarded");
        documentBuilder.requiresExpiry = processState.optBoolean("pushTokenReceived");
        documentBuilder.isReadOnly = processState.optBoolean("termsAccepted");
        documentBuilder.allowsUpload = processState.optBoolean("customerReady");
        // A missing or non-numeric statusCode yields -1, which is passed unchanged to
        // OnboardingStatus.Companion.fromInt.
        int statusCode = processState.optInt("statusCode", -1);
        documentBuilder.validationRule = OnboardingStatus.Companion.fromInt(statusCode);
        return new DocumentConfig(documentBuilder, (byte) 0);
    }

    /**
     * Three-state read: null when the key is absent or JSON null; otherwise optBoolean's result,
     * which is false for values other than booleans or the strings "true" and "false".
     */
    private static Boolean getBoolean(JSONObject jsonObject, String key) {
        if (jsonObject.isNull(key)) {
            return null;
        }
        return Boolean.valueOf(jsonObject.optBoolean(key));
    }

    /**
     * Returns null when the key is absent or JSON null. Otherwise optString with a null fallback
     * returns the value as a string, so a number such as 12 comes back as "12".
     */
    private static String getString(JSONObject jsonObject, String key) {
        if (jsonObject.isNull(key)) {
            return null;
        }
        return jsonObject.optString(key, null);
    }
}
