package app.core;

/**
 * The credentials a backend call is signed with (missing from the first commit):
 * SessionCredentialsProvider implements it from the session's profile id and long session key.
 */
public interface CredentialsProvider {
    String getProfileId();

    String getLongSessionKey();
}
