package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the SAE login (SaeIdentificationService.login): the user name and password, each
 * encrypted with the server's public key (CredentialsCryptor).
 */
public final class LoginCredentials {
    @SerializedName("username")
    private final String encryptedUsername;
    @SerializedName("password")
    private final String encryptedPassword;

    public LoginCredentials(String encryptedUsername, String encryptedPassword) {
        this.encryptedUsername = encryptedUsername;
        this.encryptedPassword = encryptedPassword;
    }
}
