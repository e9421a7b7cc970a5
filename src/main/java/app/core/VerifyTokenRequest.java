package app.core;

/**
 * The caller of a verify-token retrieval or validation (TokenClient.verifySession /
 * validateToken). It is handed along to the result, error and done runnables posted on the main
 * thread; none of its members is called in this build.
 */
public interface VerifyTokenRequest {
}
