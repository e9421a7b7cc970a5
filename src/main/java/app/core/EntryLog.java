/*
 * Keeps a log of timed entries, each with a key, a time in milliseconds and either a number or a
 * text value, and turns them into JSON. Each entry becomes one object that maps its key to an
 * array of the time followed by the value, such as {"a":[2500,3]}.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EntryLog {
    /**
     * Replaced by an empty list in the constructor, so entries made through it start empty rather
     * than null.
     */
    public List<Entry> entries = null;
    /**
     * Creation time in milliseconds, set once and not written into the JSON.
     */
    public long timestamp;

    /**
     * One timed value of the log; it does not use the EntryLog it is added to.
     */
    public static final class Entry {
        String key;
        int intValue;
        String textValue;
        long timeMillis;

        public Entry(String key, long timeMillis, int intValue) {
            this.timeMillis = timeMillis;
            this.key = key;
            this.intValue = intValue;
            this.textValue = "";
        }

        public Entry(String key, long timeMillis, String textValue) {
            this.timeMillis = timeMillis;
            this.key = key;
            // -1 marks a text entry; toJsonArray reads it that way.
            this.intValue = -1;
            this.textValue = textValue;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.key);
            sb.append(" at ");
            // Whole seconds by integer division, so 2500 ms reads "a at 2s of value 3; ".
            sb.append(this.timeMillis / 1000);
            sb.append("s of value ");
            Object obj = this.textValue;
            if (obj.equals("")) {
                obj = Integer.valueOf(this.intValue);
            }
            sb.append(obj);
            sb.append("; ");
            return sb.toString();
        }
    }

    /**
     * Only subclasses or same-package code can create one.
     */
    protected EntryLog() {
        this.entries = new ArrayList();
        this.timestamp = System.currentTimeMillis();
    }

    public final JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();
        for (Entry entry : entries) {
            JSONObject item = new JSONObject();
            JSONArray values = new JSONArray();
            try {
                // An entry counts as numeric unless its number is -1, so an int entry holding -1
                // is written like a text entry and, with its empty text, as time only.
                if (entry.intValue == -1) {
                    if (entry.textValue.equals("")) {
                        values.put(entry.timeMillis);
                    } else {
                        values.put(entry.timeMillis);
                        values.put(entry.textValue);
                    }
                } else {
                    values.put(entry.timeMillis);
                    values.put(entry.intValue);
                }
                item.put(entry.key, values);
            } catch (JSONException unused) {
            }
            jsonArray.put(item);
        }
        return jsonArray;
    }
}
