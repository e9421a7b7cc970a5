// Stand-in for the ReadID NFC SDK's reader settings builder (the SDK is not served by any
// registry): the mutable values PreferenceOrders (the reader settings) is built from.
package app.core;

import java.util.List;

import nl.galtatia.mrtd.model.DocumentType;

public final class ReaderSettingsBuilder {

    public static final class Preferences {
        public DocumentType documentType;
        public boolean paceEnabled;
        public boolean bacEnabled;
        /** File identifiers that may be read; null allows every file. */
        public List<Short> allowedFids;
        public boolean aaEnabled;
        /** Raw EF.CardAccess handed in by the caller, or null to read it from the chip. */
        public byte[] cardAccessBytes;
        public boolean eaccaEnabled;
        public boolean retryOnFailure;
        public boolean strictMode;
        /** Maximum response length of one APDU: 256, or 65536 with extended length. */
        public int apduLength;
        /** Bytes asked for per READ BINARY. */
        public int bufferBlockSize;
        /** Whether both BAC and PACE may be tried (false for the BAC_ONLY / PACE_ONLY preferences). */
        public boolean useBothAuth;
    }

    public final Preferences preferences = new Preferences();
}
