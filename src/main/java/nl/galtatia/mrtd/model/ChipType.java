// ReadID session model (the SDK is not served): the Android NFC tag technologies of the chip (simple class names of android.nfc.tech), Unknown for others.
package nl.galtatia.mrtd.model;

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
    Unknown
}
