/*
 * Holds five frame-source fields that are parsed from a JSON string and written back under the
 * same keys by toString.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameLoaderParameters {
    public String path;
    public int   fileType;
    public int   generator;
    public int   fileLocation;
    public int   orientation;

    /**
     * Every key is required. A missing or non-numeric entry throws JSONException, which
     * getFrameLoaderParameters turns into null.
     */
    public FrameLoaderParameters(final String json) throws JSONException {
        final JSONObject o = new JSONObject(json);

        generator   = o.getInt(   "GENERATOR_KEY");
        fileType    = o.getInt(   "FILETYPE_KEY");
        fileLocation= o.getInt(   "FILELOCATION_KEY");
        orientation = o.getInt(   "ORIENTATION");
        path        = o.getString("PATH_KEY");
    }

    @Override
    public final String toString() {
        final JSONObject o = new JSONObject();
        try {
            o.put("GENERATOR_KEY",     generator);
            o.put("FILETYPE_KEY",      fileType);
            o.put("FILELOCATION_KEY",  fileLocation);
            o.put("ORIENTATION",       orientation);
            o.put("PATH_KEY",          path);
        } catch (JSONException ignored) {
        }
        // If put throws, the object still contains the keys added up to that point.
        return o.toString();
    }
}
