/*
 * Declares a fluent builder that records an authentication step with its codes and returns a
 * builder for chaining.
 */
package app.core;

public interface RecordBuilder {
	RecordBuilder withStage(AuthStep stage, int responseCode, int korCode);

	RecordBuilder withDetails(AuthStep stage, int maxStatusCode, int errorCode, int securityCode, int accessCode, int operationCode, int stepCode, String errorMessage);
}
