package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 2}, d = {"Loneapp/nl/enrollment/registration/backend/service/RegistrationStateChecker;", "", "", "profileId", "Loneapp/nl/enrollment/registration/model/CheckRegistrationStateResult;", "checkRegistrationState", "(Ljava/lang/String;)Loneapp/nl/enrollment/registration/model/CheckRegistrationStateResult;", "registration_release"}, e = "")
public interface RegistrationStateChecker {
    RegistrationResult checkRegistrationState(String profileId);
}
