/*
 * Keeps a map from identifier to log text in memory and saves it in Android SharedPreferences as
 * one JSON array string. The constructor loads any saved array into the map. Callers then read
 * through getLogField or getLogs, which lock on this instance, and call storeLogs to write the
 * whole map back, replacing the saved string.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogStorage {
    private final SharedPreferences preferences;
    private final Logger logger = Logger.getLogger("nl.galtatia");

    /**
     * Insertion-ordered, so entries are saved and restored in the order they were first added. A
     * repeated identifier overwrites its earlier text without moving its position.
     */
    public final LinkedHashMap<String, String> logs = new LinkedHashMap<>();

    LogStorage(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("LOG_STORAGE_PREFERENCES", 0);
        restoreLogs();
    }

    private void restoreLogs() {
        String str = preferences.getString("LOG_STORAGE_PREFERENCES_KEY", null);
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                logs.put(jSONObject.getString("IDENTIFIER_FIELD"), jSONObject.getString("LOG_FIELD"));
            }
        } catch (JSONException e) {
            preferences.edit().remove("LOG_STORAGE_PREFERENCES_KEY").apply();
            this.logger.warning("LogStorage.restoreLogs: " + e.getMessage());
        }
    }

    final String getLogField(String str) {
        String str2;
        synchronized (this) {
            str2 = logs.get(str);
        }
        return str2;
    }


    final Map<String, String> getLogs() {
        Map<String, String> unmodifiableMap;
        synchronized (this) {
            // Copies the map while holding the lock, so the caller gets a snapshot that later puts
            // into logs do not change.
            unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<>(logs));
        }
        return unmodifiableMap;
    }


    public final void storeLogs() {
        if (logs.isEmpty()) {
            // An empty map clears the saved key instead of saving an empty array, so the next
            // restore finds nothing and returns early.
            preferences.edit().remove("LOG_STORAGE_PREFERENCES_KEY").apply();
            return;
        }
        JSONArray jSONArray = new JSONArray();
        for (Map.Entry<String, String> entry : logs.entrySet()) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("IDENTIFIER_FIELD", entry.getKey());
                jSONObject.put("LOG_FIELD", entry.getValue());
                jSONArray.put(jSONObject);
            } catch (JSONException e) {
                this.logger.warning("LogStorage.storeLogs: " + e.getMessage());
            }
        }
        preferences.edit().putString("LOG_STORAGE_PREFERENCES_KEY", jSONArray.toString()).apply();
    }
}
