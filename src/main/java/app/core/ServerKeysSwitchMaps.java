package app.core;

/**
 * Kotlin when-mappings of ServerKeys: enum ordinal -> 1-based branch in the order the when lists
 * them (Environment: PROD, OTA; ProtocolVersion: V1_1, V2_0, V3_0, for both the OTA and the PROD when).
 */
final class ServerKeysSwitchMaps {
    static final int[] $SwitchMap$app$core$Environment = new int[Environment.values().length];
    static final int[] $SwitchMap$app$core$ProxyProtocolVersion = new int[ProtocolVersion.values().length];
    static final int[] $SwitchMap$app$core$ProxyProtocolVersion$ = new int[ProtocolVersion.values().length];

    static {
        $SwitchMap$app$core$Environment[Environment.PROD.ordinal()] = 1;
        $SwitchMap$app$core$Environment[Environment.OTA.ordinal()] = 2;
        for (int[] map : new int[][]{$SwitchMap$app$core$ProxyProtocolVersion, $SwitchMap$app$core$ProxyProtocolVersion$}) {
            map[ProtocolVersion.V1_1.ordinal()] = 1;
            map[ProtocolVersion.V2_0.ordinal()] = 2;
            map[ProtocolVersion.V3_0.ordinal()] = 3;
        }
    }

    private ServerKeysSwitchMaps() {
    }
}
