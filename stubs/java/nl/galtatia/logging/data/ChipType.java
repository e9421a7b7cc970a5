// Stand-in for the ReadID logging SDK (nl.galtatia.logging, not served by any registry): the Android NFC tag technologies of the chip as the session log records them (simple class names of android.nfc.tech), UNKNOWN for others.
package nl.galtatia.logging.data;

public enum ChipType {
    IsoDep,
    NfcA,
    NfcB,
    NfcF,
    NfcV,
    Ndef,
    NdefFormatable,
    MifareClassic,
    MifareUltralight,
    NfcBarcode,
    UNKNOWN
}
