package app.core;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * The channel-switch flow of a redirect request: its id, the same one sent with the flow's
 * parameters to /flow-data (ChannelSwitchService.sendParameters), so the backend can join the two.
 * The resume side reads it back as "channelSwitchId" (ResumeResult).
 */
public final class ChannelSwitchData {
    public final UUID channelSwitchId;

    public ChannelSwitchData(UUID channelSwitchId) {
        Intrinsics.checkNotNullParameter(channelSwitchId, "channelSwitchId");
        this.channelSwitchId = channelSwitchId;
    }
}
