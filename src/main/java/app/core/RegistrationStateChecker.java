/*
 * Declares a single query that turns a profile id into a RegistrationResult, so callers depend on
 * the outcome rather than on how it is fetched.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/service/RegistrationStateChecker;", "", "", "profileId", "Loneapp/nl/enrollment/registration/model/CheckRegistrationStateResult;", "checkRegistrationState", "(Ljava/lang/String;)Loneapp/nl/enrollment/registration/model/CheckRegistrationStateResult;", "registration_release"}, d1 = "")
public interface RegistrationStateChecker {
    RegistrationResult checkRegistrationState(String profileId);
}
