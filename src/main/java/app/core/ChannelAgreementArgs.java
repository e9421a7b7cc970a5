/*
 * Reads the required channel agreement request from an argument bundle and fails fast when it is
 * absent.
 */
package app.core;

import android.os.Bundle;

public final class ChannelAgreementArgs {
    public static final ActionRequest getChannelAgreement(Bundle bundle) {
        // A null bundle, a missing key or a value of another type all end as null and so reach the
        // exception below.
        Object value = bundle != null ? bundle.get("ARG_CHANNEL_AGREEMENT") : null;
        if (!(value instanceof ActionRequest)) {
            value = null;
        }
        ActionRequest channelAgreement = (ActionRequest) value;
        if (channelAgreement != null) {
            return channelAgreement;
        }
        String message = "Required channel agreement argument missing";
        throw new IllegalStateException(message.toString());
    }
}
