package app.core;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Message passed between the client and server during the login and authentication process.
 */
public final class AuthResponse implements Serializable {
	public String evidence;
	boolean valid;
	public final String serviceCode;
	/** The secret payload a login answer carries, when the backend sends one. */
	public SecretPayload payload;
	/** The customer type the backend reports for the session (AccountType2.fromString). */
	public String customerType;
	/** The token of the session the answer opens. */
	public String sessionToken;
	/** The state of each feature the backend reports for the session. */
	public final Map<Feature2, SessionValue> features = new EnumMap<>(Feature2.class);

	/** Reads the session the answer opens: its token, the customer type and the features' states. */
	public final AuthResponse readSession(final JSONObject json) {
		this.sessionToken = json.optString("sessionToken", null);
		this.customerType = json.optString("customerType", null);
		JSONObject featureStates = json.optJSONObject("features");
		if (featureStates != null) {
			for (Feature2 feature : Feature2.values()) {
				String state = featureStates.optString(feature.name(), null);
				if (state != null) {
					this.features.put(feature, SessionValue.valueOf(state));
				}
			}
		}
		return this;
	}

	public AuthResponse(final String evidence, final String serviceCode) {
		this.evidence = evidence;
		this.serviceCode = serviceCode;
	}

	/**
	 * Leaves evidence null and marks the response valid; the two-argument constructor leaves valid
	 * false.
	 */
	public AuthResponse(final String serviceCode) {
		this.serviceCode = serviceCode;
		this.valid = true;
	}
}
