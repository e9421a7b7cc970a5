// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves: its
// host card emulation service (the APDU service the app's HceApduService extends).
// A wallet without cards (see MatrixHCE) holds no payment application, so every command from a
// reader is answered with ISO 7816 status 6A82 (application not found) and nothing is paid.
package app.core;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

public abstract class CardEmulationService extends HostApduService {

    private static final byte[] APPLICATION_NOT_FOUND = {(byte) 0x6A, (byte) 0x82};

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        return APPLICATION_NOT_FOUND;
    }

    @Override
    public void onDeactivated(int reason) {
    }
}
