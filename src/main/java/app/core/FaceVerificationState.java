/*
 * Plain data holder for a face verification status: message, error details, a completion flag, a
 * timestamp, references, a locale and a SecretPayload result.
 */
package app.core;

public final class FaceVerificationState extends BaseModel {

    public String message;

    public String errorCode;

    public String errorMessage;

    public boolean completed;

    public long timestamp;

    public String transactionRef;

    public String faceToken;

    public String locale;

    public String sessionId;

    public SecretPayload result;
}
