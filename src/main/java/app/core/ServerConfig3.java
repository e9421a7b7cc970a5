package app.core;

import java.util.Set;

import nl.galtatia.mrtd.model.DGsEnum;
import nl.galtatia.mrtd.model.SessionType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session options the ReadID server hands out with its configuration: the kind of session, which
 * ICAO data groups may be read, and what the commit uploads besides the chip data. A server without
 * a configuration (404) gets the defaults of the no-argument constructor.
 */
public final class ServerConfig3 {

    /** The data groups the session may read; null when the server sets no filter. */
    public Set<DGsEnum> icaoDgsFilter;
    public SessionType sessionType = SessionType.STANDARD;
    /** Whether the commit uploads the VIZ (photo page) images. */
    public boolean uploadVizImages = true;
    /** Whether the commit includes the OCR session and its MRZ image. */
    public boolean includeOcr = true;

    public ServerConfig3() {
    }

    /**
     * Reads the options from the server's JSON. Absent fields keep their defaults; an unknown
     * session type is rejected with IllegalArgumentException.
     */
    public static ServerConfig3 fromJson(JSONObject json) throws JSONException {
        ServerConfig3 config = new ServerConfig3();
        String sessionType = json.optString("sessionType", null);
        if (sessionType != null && !sessionType.isEmpty()) {
            config.sessionType = SessionType.valueOf(sessionType);
        }
        if (json.optBoolean("dgsFilterEnabled") && json.has("icaoDgsFilter")) {
            config.icaoDgsFilter = JsonHelper2.getDgSet(json, "icaoDgsFilter");
        }
        config.uploadVizImages = json.optBoolean("uploadVizImages", config.uploadVizImages);
        config.includeOcr = json.optBoolean("includeOcr", config.includeOcr);
        return config;
    }
}
