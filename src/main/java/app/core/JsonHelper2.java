/*
 * Static helpers that write optional values into org.json objects and read a data-group set and
 * timestamps back out. Most put methods follow one rule: an empty label throws
 * IllegalArgumentException, a null value returns the object unchanged, and otherwise the value is
 * stored and the same object is returned so calls can be chained. putStringified instead returns
 * null for a null value, and putJsonObject and putArray return null for a null object.
 * JSONException is rethrown unchecked through Lombok's SneakyThrows. The IfNotEmpty variants
 * filter empty values before delegating to putJsonObject or putArray.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.SneakyThrows;
import nl.galtatia.mrtd.model.DGsEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper2 {
    private static final Logger log = Logger.getLogger("nl.galtatia");

    @SneakyThrows(JSONException.class)
    public static JSONObject putBoolean(JSONObject json, String label, Boolean value) {
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        } else if (value == null) {
            return json;
        } else {
            return json.put(label, value.booleanValue());
        }
    }

    @SneakyThrows(JSONException.class)
    public static JSONObject putLong(JSONObject json, String label, Long value) {
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        } else if (value == null) {
            return json;
        } else {
            return json.put(label, value.longValue());
        }
    }

    /**
     * An object whose keys all map to null counts as empty and is not stored.
     */
    public static JSONObject putJsonObjectIfNotEmpty(JSONObject json, String label, JSONObject value) {
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        } else if (isEmptyObject(value)) {
            return json;
        } else {
            return putJsonObject(json, label, value);
        }
    }

    /**
     * Upper-cases each string under label, using the default locale, and maps it to a DGsEnum
     * constant. Entries that are null, lack the DG prefix, or name no constant are logged at FINE
     * and skipped, and duplicates collapse in the set. A missing label or a non-array value makes
     * getJSONArray throw JSONException. Example: ["dg1", "x"] gives a set holding DG1 if that
     * constant exists.
     */
    @SneakyThrows(JSONException.class)
    public static Set<DGsEnum> getDgSet(JSONObject json, String label) {
        JSONArray entries = json.getJSONArray(label);
        HashSet hashSet = new HashSet();
        for (int i = 0; i < entries.length(); i++) {
            String string = entries.getString(i);
            if (string == null) {
                log.fine("Ignoring DG filter entry: null");
            } else {
                String upperCase = string.toUpperCase();
                if (!upperCase.startsWith("DG")) {
                    Logger logger = log;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Ignoring DG filter entry: ");
                    sb.append(upperCase);
                    logger.fine(sb.toString());
                } else {
                    try {
                        hashSet.add(DGsEnum.valueOf(upperCase));
                    } catch (IllegalArgumentException e) {
                        Logger logger = log;
                        Level level = Level.FINE;
                        StringBuilder sb = new StringBuilder();
                        sb.append("Ignoring DG entry: ");
                        sb.append(upperCase);
                        logger.log(level, sb.toString(), e);
                    }
                }
            }
        }
        return hashSet;
    }

    @SneakyThrows(JSONException.class)
    public static JSONObject putJsonObject(JSONObject json, String label, JSONObject value) {
        // Here a null json returns null instead of failing on the put.
        if (json == null) {
            return null;
        }
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        } else if (value == null) {
            return json;
        } else {
            return json.put(label, value);
        }
    }

    /**
     * Null elements are skipped, so the array can be shorter than the collection. A null
     * collection gives null, and an empty one gives an empty array.
     */
    public static <T> JSONArray toJsonArray(Collection<T> collection) {
        if (collection == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (T item : collection) {
            if (item != null) {
                array.put(item);
            }
        }
        return array;
    }

    public static JSONObject putJsonArrayIfNotEmpty(JSONObject json, String label, JSONArray value) {
        // For a null or empty array the label is not even checked for emptiness, and json comes
        // back unchanged.
        return (value == null || value.length() == 0) ? json : putArray(json, label, value);
    }

    @SneakyThrows(JSONException.class)
    public static JSONObject putInteger(JSONObject json, String label, Integer value) {
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        } else if (value == null) {
            return json;
        } else {
            return json.put(label, (long) value.intValue());
        }
    }

    @SneakyThrows(JSONException.class)
    public static <T> JSONObject putStringified(JSONObject json, String label, T value) {
        if (value == null) {
            return null;
        }
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        }
        return json.put(label, value.toString());
    }

    @SneakyThrows(JSONException.class)
    public static JSONObject putString(JSONObject json, String label, String value) {
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        } else if (value == null) {
            return json;
        } else {
            return json.put(label, value);
        }
    }

    @SneakyThrows(JSONException.class)
    public static JSONObject putArray(JSONObject json, String label, JSONArray value) {
        if (json == null) {
            return null;
        }
        if (label.isEmpty()) {
            throw new IllegalArgumentException("Label is empty");
        } else if (value == null) {
            return json;
        } else {
            return json.put(label, value);
        }
    }

    @SneakyThrows(JSONException.class)
    public static Date getDate(JSONObject json, String label) {
        // isNull is true both for a missing key and for a JSON null value.
        if (json.isNull(label)) {
            return null;
        }
        String optString = json.optString(label);
        if (optString == null) {
            return null;
        }
        // Every Z is replaced, not only a trailing one, so the Z pattern letter can read the
        // offset.
        String replace = optString.replace("Z", "+0000");
        // Insert zero milliseconds when the timestamp has none
        if (!replace.contains(".")) {
            try {
                StringBuilder sb = new StringBuilder();
                // The first 19 characters are taken as date and time fields, followed by ".000"
                // and then the rest of the text, usually the offset. Example: a value with no
                // fraction that ends in Z becomes its first 19 characters, then .000, then +0000.
                // Text shorter than 19 characters throws IndexOutOfBoundsException, which is
                // rethrown as JSONException.
                sb.append(replace.substring(0, 19));
                sb.append(".000");
                sb.append(replace.substring(19));
                replace = sb.toString();
            } catch (IndexOutOfBoundsException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unable to parse date ");
                sb.append(replace);
                throw new JSONException(sb.toString());
            }
        }
        try {
            // A new formatter is made on every call, so none is shared between threads.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(replace);
        } catch (ParseException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to parse date ");
            sb.append(replace);
            throw new JSONException(sb.toString());
        }
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    // True when the object is null or every value in it is null
    public static boolean isEmptyObject(JSONObject json) {
        if (json == null) {
            return true;
        }
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            // JSONObject.NULL values count as null here, so an object holding only {"a": null} is
            // empty.
            if (!json.isNull((String) keys.next())) {
                return false;
            }
        }
        return true;
    }
}
