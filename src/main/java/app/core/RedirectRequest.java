package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the SSO backend call that turns a redirect target into a URL (ChannelSwitchService,
 * serialized with the SSO Gson): the target and the channel-switch flow it belongs to.
 */
public final class RedirectRequest {
    public final String redirectTarget;
    public final ChannelSwitchData channelSwitch;

    public RedirectRequest(String redirectTarget, ChannelSwitchData channelSwitch) {
        Intrinsics.checkNotNullParameter(redirectTarget, "redirectTarget");
        Intrinsics.checkNotNullParameter(channelSwitch, "channelSwitch");
        this.redirectTarget = redirectTarget;
        this.channelSwitch = channelSwitch;
    }
}
