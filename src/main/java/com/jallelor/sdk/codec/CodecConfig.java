/*
 * Pairs a VideoCodec with its CodecSettings, given either directly or read from a JSON object; a
 * null JSON object yields freshly constructed settings with nothing read.
 */
package com.jallelor.sdk.codec;

import org.json.JSONObject;

public class CodecConfig {
    private final VideoCodec codec;
    private final CodecSettings settings;

    public CodecConfig(VideoCodec vc, CodecSettings codecSettings) {
        codec = vc;
        settings = codecSettings;
    }

    public CodecConfig(VideoCodec vc, JSONObject obj) {
        this(vc, parseSettings(obj));
    }

    /**
     * The null check means readJson is only called with a non-null object.
     */
    private static CodecSettings parseSettings(JSONObject obj) {
        CodecSettings codecSettings = new CodecSettings();
        if (obj == null) {
            return codecSettings;
        }
        codecSettings.readJson(obj);
        return codecSettings;
    }

    public VideoCodec getCodec() {
        return codec;
    }

    public CodecSettings getSettings() {
        return settings;
    }
}
