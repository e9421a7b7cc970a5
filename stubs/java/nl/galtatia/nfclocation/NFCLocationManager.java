// Stand-in for the ReadID SDK's NFC-location database (nl.galtatia.nfclocation, proprietary, not
// served by any registry). The real one looks up phone models and document types in a bundled
// database; without it, a phone's antenna is taken to be at the middle of its back, a passport's
// chip in its front cover, and chip support is unknown.
package nl.galtatia.nfclocation;

import android.content.Context;

import nl.galtatia.mrtd.model.NFCChipSupport;

public class NFCLocationManager {
    private final Context context;

    public NFCLocationManager(Context context) {
        this.context = context;
    }

    public DeviceNFCLocation getDeviceNFCLocation(String manufacturer, String model) {
        return DeviceNFCLocation.BACK_ABOVE_MIDDLE;
    }

    public DocNFCLocation getDocNFCLocation(String documentCode, String issuingCountry, String dateOfBirth, String dateOfExpiry) {
        return DocNFCLocation.PASSPORT_FRONT_LOW;
    }

    public NFCChipSupport getDocNFCChipSupport(String documentCode, String issuingCountry, String edlVersion) {
        return NFCChipSupport.UNKNOWN;
    }

    public NFCChipSupport getDocNFCChipSupport(String documentCode, String issuingCountry, String dateOfBirth, String dateOfExpiry) {
        return NFCChipSupport.UNKNOWN;
    }
}
