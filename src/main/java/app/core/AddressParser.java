/*
 * Builds a ProductLoadResult from the "address" object of a backend response by copying city,
 * street, postal code and house number into PersonalDetails.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

final class AddressParser {
    public static ProductLoadResult parseAddress(JSONObject response) throws BackendException {
        try {
            JSONObject addressJson = response.getJSONObject("address");
            PersonalDetails details = new PersonalDetails();

            details.city = addressJson.optString("city");
            details.street = addressJson.optString("streetName");
            details.postalCode = addressJson.optString("postalCode");
            // optString returns an empty string for a missing key, which makes parseInt throw;
            // that error and any JSON error both become BackendException "900".
            details.houseNumber = Integer.parseInt(addressJson.optString("residenceNumber"));

            return new ProductLoadResult(details);
        } catch (JSONException | NumberFormatException e) {
            throw new BackendException("900");
        }
    }
}
