/*
 * Builds two lookup tables indexed by SaeErrorCode ordinal, filled once in the static initializer
 * and read by SaeLoginResponseHandler. A nonzero entry selects a credential or device exception,
 * while unlisted codes stay 0 and fall through to the generic ApiException2.
 */
package app.core;

import kotlin.Metadata;

/**
 * Maps {@link SaeErrorCode} ordinals to the branch numbers checked by {@link SaeLoginResponseHandler}.
 */
@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class SaeErrorCodeSwitchMap {
    public static final int[] CREDENTIAL_ERRORS;
    public static final int[] DEVICE_ERRORS;

    static {
        // Sized to values().length so every ordinal is in range. For example,
        // IDENTIFICATION_CREDENTIALS_BLOCKED maps to 3, which the 400 branch turns into
        // Reason.BLOCKED.
        int[] credentialErrors = new int[SaeErrorCode.values().length];
        CREDENTIAL_ERRORS = credentialErrors;
        credentialErrors[SaeErrorCode.IDENTIFICATION_CREDENTIALS_INVALID.ordinal()] = 1;
        credentialErrors[SaeErrorCode.IDENTIFICATION_CREDENTIALS_CHANGE_REQUIRED.ordinal()] = 2;
        credentialErrors[SaeErrorCode.IDENTIFICATION_CREDENTIALS_BLOCKED.ordinal()] = 3;
        credentialErrors[SaeErrorCode.IDENTIFICATION_CREDENTIALS_IN_TRANSIT.ordinal()] = 4;
        int[] deviceErrors = new int[SaeErrorCode.values().length];
        DEVICE_ERRORS = deviceErrors;
        // Only this code maps to 1, the value the 403 branch checks before throwing
        // InvalidDeviceException.
        deviceErrors[SaeErrorCode.IDENTIFICATION_INVALID_DEVICE.ordinal()] = 1;
    }
}
