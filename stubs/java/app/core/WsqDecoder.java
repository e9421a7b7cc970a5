// Stand-in for the ReadID SDK's WSQ decoder (not served by any registry). Without the SDK no WSQ
// codec is available, so every stream fails with IOException; callers log it and fall back to the
// other image formats.
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class WsqDecoder {
    private WsqDecoder() {
    }

    public static WsqImage decode(InputStream in) throws IOException {
        throw new IOException("WSQ decoding is not available in this build");
    }
}
