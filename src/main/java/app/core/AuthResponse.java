package app.core;

import java.io.Serializable;

/**
 * Message passed between the client and server during the login and authentication process.
 */
public final class AuthResponse implements Serializable {
	public String evidence;
	boolean valid;
	public final String serviceCode;
	/** The secret payload a login answer carries, when the backend sends one. */
	public SecretPayload payload;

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
