// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.geometry;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValues {
    private JsonValues() {
    }

    public static float getFloat(JSONObject json, String key, float fallback) {
        return (float) json.optDouble(key, fallback);
    }

    public static float getFloat(JSONObject json, String key) {
        return getFloat(json, key, 0.0f);
    }

    // The value is a base64 encoded image; a missing or undecodable one gives null.
    public static Bitmap parseBitmap(JSONObject json, String key) {
        String data = json.optString(key, null);
        if (data == null || data.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // [r, g, b] or [r, g, b, a], each 0..255.
    public static int parseColour(JSONArray rgba) {
        int alpha = rgba.length() > 3 ? rgba.optInt(3, 255) : 255;
        return Color.argb(alpha, rgba.optInt(0), rgba.optInt(1), rgba.optInt(2));
    }
}
