package app.core;

/**
 * Logs a user in with a chosen authentication means and padded password.
 */
public interface AuthMeansLoginClient {

    // loa: level of assurance requested for the login
    User loginWithMeans(AuthContext authContext, AuthMeans authMeans, int loa, PaddedPassword password);
}
