/*
 * Declares the backend operations used by the core. They cover account lookup, account
 * registration with signing and encryption public keys, profile, document and record retrieval,
 * settings, and address validation.
 */
package app.core;

import java.security.PublicKey;

public interface AccountService {
    DateValue findAccountByToken(String token);

    DocumentRequest getProfile();

    ResultHolder getDocument(String token);

    BaseModel getUserRecord(String token);

    BaseModel getRecordForRequest(UserProfile userProfile);

    FaceVerificationState registerAccount(PublicKey signingKey, PublicKey encryptionKey, String firstName, String lastName, String personalNumber);

    ErrorMessage2 getSettings();

    ProductLoadResult validateAddress(PersonalDetails requestBody);

    FaceVerificationState fetchAccount(String address);

    BaseModel findRecord(String identification);
}
