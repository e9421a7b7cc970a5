package app.core;

import android.os.Bundle;

public final class ChannelAgreementArgs {
    public static final ChannelAgreement getChannelAgreement(Bundle bundle) {
        Object value = bundle != null ? bundle.get("ARG_CHANNEL_AGREEMENT") : null;
        if (!(value instanceof ChannelAgreement)) {
            value = null;
        }
        ChannelAgreement channelAgreement = (ChannelAgreement) value;
        if (channelAgreement != null) {
            return channelAgreement;
        }
        String message = "Required channel agreement argument missing";
        throw new IllegalStateException(message.toString());
    }
}
