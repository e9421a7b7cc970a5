package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The MiSnap capture's analytics record (the "MIBI data" CaptureFragment.buildMibiData returns):
 * a timed log of the capture's user-experience events (SA, MT, ST, HB, ...), free-form extras
 * about device, camera and result, the job's properties, and the parameters with their defaults.
 * One shared instance; WorkflowController resets it when a capture workflow starts.
 */
public final class EventTracker {
    private static EventTracker instance;

    /** Event codes with their time since the log started. */
    public EntryLog log = new EntryLog();
    public final Map<String, Object> extras = new LinkedHashMap<>();
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public final Map<String, Object> paramsMap = new LinkedHashMap<>();
    public final Map<String, Object> defaultsMap = new LinkedHashMap<>();

    private EventTracker() {
    }

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /** Starts a new record: empty log (its clock starts now), no extras, properties or parameters. */
    public synchronized void reset() {
        log = new EntryLog();
        extras.clear();
        properties.clear();
        paramsMap.clear();
        defaultsMap.clear();
    }

    /** Logs an event code at the time since the log started (no value). */
    public synchronized void track(String code) {
        log.entries.add(new EntryLog.Entry(code, System.currentTimeMillis() - log.timestamp, -1));
    }

    /** Same as track: the frame analysers log their outcome codes through this name. */
    public void logEvent(String code) {
        track(code);
    }

    /** Copies every key of source into target, replacing values already there. */
    public static void copyInto(Map<String, Object> target, JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, source.opt(key));
        }
    }

    /** The whole record as one JSON object; the extras are top-level keys. */
    public synchronized String toJson() throws AppException {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            json.put("Properties", new JSONObject(properties));
            json.put("Parameters", new JSONObject(paramsMap));
            json.put("Defaults", new JSONObject(defaultsMap));
            JSONArray events = log.toJsonArray();
            json.put("UXP", events);
            return json.toString();
        } catch (JSONException e) {
            throw new AppException("Error building the MIBI data: " + e.getMessage());
        }
    }
}
