package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

/**
 * Offers the challenge methods this device supports: fingerprint (when the device supports it)
 * and mPIN.
 */
public final class ChallengeMethodSelector implements ChallengeItemsProvider {
    @Override
    public List<SupportedChallengeMethod> getItems(Context context, Bundle bundle) {
        return new AuthenticationMethodsProviderImpl(BiometricSupport.INSTANCE.isSupported(context)).getAuthenticationMethods(false);
    }
}
