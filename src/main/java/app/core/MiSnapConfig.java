package app.core;

import org.json.JSONObject;

/**
 * The MiSnap workflow's own job settings (guide frame look, timeouts, smart hints, MiBi tracking),
 * read from the same job JSON as the capture and analyzer settings. Keys it does not know fall
 * through to the CaptureSettings defaults.
 */
public final class MiSnapConfig extends CaptureSettings {

    public MiSnapConfig(JSONObject jobSettings) {
        super(jobSettings);
    }

    /** Workflow defaults, in milliseconds for the delays and timeouts. */
    public static int getDefaultValue(String key, DocumentType documentType) {
        switch (key) {
            case "MiSnapSmartHintInitialDelay":
                return 3000;
            case "MiSnapSmartHintUpdatePeriod":
                return 1000;
            case "MiSnapMaxTimeouts":
                return 3;
            case "MiSnapInitialTimeout":
                return 20000;
            case "MiSnapTimeout":
                return 30000;
            case "MiSnapGuideFrameEnabled":
            case "MiSnapTrackGlare":
                return 1;
            case "MiSnapGuideFrameCornerRadius":
                return 16;
            case "MiSnapGuideFrameStrokeWidth":
                return 6;
            case "MiSnapFailoverType":
                return 0;
            default:
                return CaptureSettings.getDefaultValue(key, documentType);
        }
    }

    private int intSetting(String key, int min, int max) {
        return getClampedInt(key, min, max, getDefaultValue(key, documentType));
    }

    public boolean isFrameEnabled() {
        return intSetting("MiSnapGuideFrameEnabled", 0, 1) == 1;
    }

    public float getCornerRadius() {
        return intSetting("MiSnapGuideFrameCornerRadius", 0, 100);
    }

    public float getStrokeWidth() {
        return intSetting("MiSnapGuideFrameStrokeWidth", 1, 50);
    }

    /** ARGB colour of the guide frame, "#RRGGBB" or "#AARRGGBB" in the job; white when absent or unreadable. */
    public int getStrokeColor() {
        String color = getStringSetting("MiSnapGuideFrameColor", "");
        try {
            if (!color.isEmpty()) {
                return android.graphics.Color.parseColor(color);
            }
        } catch (IllegalArgumentException ignored) {
        }
        return 0xFFFFFFFF;
    }

    public int getInitialTimeout() {
        return intSetting("MiSnapInitialTimeout", 0, 90000);
    }

    public int getRetryTimeout() {
        return intSetting("MiSnapTimeout", 0, 90000);
    }

    public int getTrackGlare() {
        return intSetting("MiSnapTrackGlare", 0, 1);
    }

    public int getFailoverType() {
        return intSetting("MiSnapFailoverType", 0, 1);
    }
}
