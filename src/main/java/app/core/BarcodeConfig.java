/*
 * Maps a barcode setting name to a fixed integer value, and is itself built from a JSON object
 * passed on to the CaptureSettings parent.
 */
package app.core;

import org.json.JSONObject;

public final class BarcodeConfig extends CaptureSettings {
    private static String[] typeKeys = {"BarCodeTypes"};
    private static String[] speedKeys = {"BarCodeSpeed"};

    public BarcodeConfig(JSONObject json) {
        super(json);
    }

    /**
     * Only the two keys are handled and any other name returns -1; the types value depends solely
     * on whether documentType2.type equals "PDF417".
     */
    public static int getBarcodeFlags(String name, DocumentType documentType2) {
        switch (name) {
            case "BarCodeTypes":
                int i = (documentType2.type.equals("PDF417") ? 64 : 4063);
                return i;
            case "BarCodeSpeed":
                return 2;
            default:
                break;
        }
        return -1;
    }
}
