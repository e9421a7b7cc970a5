/*
 * Wraps a JSON object of capture settings and reads typed values from it, with fallbacks. Integer
 * reads are clamped to a range and update the per-instance clamp state. A clamped value, or the
 * value used after a failed read, is recorded in a static defaults object shared by all instances.
 * Per-key fallbacks come from getDefaultValue, which picks them by document type; the document
 * type itself is read from the settings once, at construction.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureSettings {
    /**
     * Static and shared; getClampedInt and getStringSetting write into it, and resetDefaults
     * replaces it with an empty object.
     */
    protected static JSONObject defaults = new JSONObject();
    protected JSONObject settings;
    protected ClampState clampState;
    public DocumentType documentType;
    private static String[] imageSettingKeys = {"MiSnapImageQuality", "MiSnapOrientation"};
    private static String[] dimensionKeys = {"MiSnapMaxImageHeightAndWidth"};

    /**
     * Swallows JSONException, so a failed put leaves defaults unchanged without notice.
     */
    protected static void putDefault(final String s, final int n) {
        try {
            CaptureSettings.defaults.put(s, n);
        }
        catch (JSONException ex) {}
    }

    /**
     * Maps the image-quality, orientation and maximum-dimension keys to built-in fallbacks; any
     * other key gives -1. The hash selects a case and equals confirms it, so another key with the
     * same hash still gets -1. Image quality gives 60 for a type starting with PASSPORT and 50 for
     * a null type.
     */
    public static int getDefaultValue(final String s, final DocumentType documentType) {
        int n = -1;
        Label_0122: {
            switch (s.hashCode()) {
                case 918601194: {
                    if (s.equals("MiSnapImageQuality")) {
                        n = 2;
                        break Label_0122;
                    }
                    break;
                }
                case -1034532278: {
                    if (s.equals("MiSnapOrientation")) {
                        n = 0;
                        break Label_0122;
                    }
                    break;
                }
                case 511796723: {
                    if (s.equals("MiSnapMaxImageHeightAndWidth")) {
                        n = 1;
                        break Label_0122;
                    }
                    break;
                }
            }
            n = -1;
        }
        switch (n) {
            default: {
                return -1;
            }
            case 2: {
                if (documentType != null && (documentType.type.startsWith("DRIVER_LICENSE") || documentType.type.startsWith("ID_CARD_FRONT") || documentType.type.startsWith("ID_CARD_BACK") || documentType.type.startsWith("PASSPORT"))) {
                    return 60;
                }
                return 50;
            }
            case 1: {
                // The maximum dimension fallback is 1920 whatever the document type.
                return 1920;
            }
            // Driver licence, ID card front or back and barcode types give 3; every other type,
            // and a null type, gives 0.
            case 0: {
                if (documentType != null) {
                    if (!documentType.type.startsWith("DRIVER_LICENSE")) {
                        if (!documentType.type.startsWith("ID_CARD_FRONT")) {
                            if (!documentType.type.startsWith("ID_CARD_BACK")) {
                                final boolean barcode = documentType.isBarcode();
                                if (!barcode) {
                                    documentType.isCheck();
                                    return 0;
                                }
                            }
                        }
                    }
                    return 3;
                }
                return 0;
            }
        }
    }

    public static JSONObject getDefaults() {
        return CaptureSettings.defaults;
    }

    public static void resetDefaults() {
        CaptureSettings.defaults = new JSONObject();
    }

    /**
     * A null object is replaced by an empty one, so every getter falls back to its default. The
     * document type is read here once.
     */
    public CaptureSettings(final JSONObject jsonObject) {
        JSONObject settings = jsonObject;
        if (jsonObject == null) {
            settings = new JSONObject();
        }
        this.settings = settings;
        this.clampState = new ClampState();
        this.documentType = new DocumentType(this.getDocumentTypeName());
    }

    protected final boolean hasSetting(final String s) {
        return this.settings.has(s);
    }

    /**
     * Returns at most the first 20 characters and sets the clamp flag when it cuts, so a
     * 25-character value returns its first 20. An absent key or a failed read gives an empty
     * string.
     */
    public final String getAppVersion() {
        final int n = 20;
        String substring = "";
        try {
            if (this.settings.has("AppVersion")) {
                substring = this.settings.getString("AppVersion");
                try {
                    final ClampState clampState = this.clampState;
                    if (substring.length() > n) {
                        substring = substring.substring(0, n);
                        clampState.clamped = true;
                    }
                }
                catch (Exception ex) {}
            }
            return substring;
        }
        catch (Exception ex2) {
            return substring;
        }
    }

    /**
     * Returns the stored string when present and the fallback when absent. Only when the read
     * throws is the fallback also recorded in the shared defaults.
     */
    public final String getStringSetting(final String s, final String s2) {
        String s3 = s2;
        try {
            if (this.settings.has(s)) {
                return this.settings.getString(s);
            }
            return s3;
        }
        catch (Exception ex) {
            s3 = s2;
            try {
                CaptureSettings.defaults.put(s, (Object)s2);
                return s2;
            }
            catch (JSONException ex2) {
                return s2;
            }
        }
    }

    /**
     * Clamps the int stored under key s to n..n2; an absent key returns n3 and leaves the clamp
     * flag as it was. With 0..100, a stored 150 returns 100, sets the flag and records 100 in
     * defaults, while 80 clears the flag. A read that throws returns and records the lower bound
     * n, not n3.
     */
    public final int getClampedInt(final String s, final int n, final int n2, final int n3) {
        try {
            if (this.settings.has(s)) {
                final int int1 = this.settings.getInt(s);
                final ClampState clampState = this.clampState;
                int n4 = int1;
                if (int1 < n) {
                    clampState.clamped = true;
                    n4 = n;
                }
                else if (int1 > n2) {
                    clampState.clamped = true;
                    n4 = n2;
                }
                else {
                    clampState.clamped = false;
                }
                if (this.clampState.clamped) {
                    try {
                        CaptureSettings.defaults.put(s, n4);
                    }
                    catch (JSONException ex) {}
                }
                return n4;
            }
            return n3;
        }
        catch (Exception ex2) {
            try {
                CaptureSettings.defaults.put(s, n);
                return n;
            }
            catch (JSONException ex3) {
                return n;
            }
        }
    }

    /**
     * Clamped to 0..4, falling back to the document-type default from getDefaultValue.
     */
    public final int getOrientation() {
        return this.getClampedInt("MiSnapOrientation", 0, 4, getDefaultValue("MiSnapOrientation", this.documentType));
    }

    public final int getImageQuality() {
        return this.getClampedInt("MiSnapImageQuality", 0, 100, getDefaultValue("MiSnapImageQuality", this.documentType));
    }

    /**
     * An absent key or a failed read yields an empty string, which DocumentType keeps as its type.
     */
    public final String getDocumentTypeName() {
        try {
            if (this.settings.has("MiSnapDocumentType")) {
                return this.settings.getString("MiSnapDocumentType");
            }
        }
        catch (Exception ex) {}
        return "";
    }
}
