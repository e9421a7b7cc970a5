// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.codec;

import org.json.JSONObject;

public class CodecSettings {
    public int bitRate = 1_000_000;
    public int frameRate = 30;
    public int iFrameInterval = 1;

    public void readJson(JSONObject json) {
        bitRate = json.optInt("bitrate", bitRate);
        frameRate = json.optInt("framerate", frameRate);
        iFrameInterval = json.optInt("iframe_interval", iFrameInterval);
    }
}
