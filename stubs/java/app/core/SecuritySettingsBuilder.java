// Stand-in for the ReadID NFC SDK's verification settings builder (the SDK is not served by any
// registry): which checks the verifier runs after the chip is read.
package app.core;

public final class SecuritySettingsBuilder {

    /** The values the settings are built from; all checks start switched off. */
    public static final class Values {
        /** Check the document signer certificate against the trusted CSCA stores. */
        public boolean dscsEnabled;
        /** Run Active Authentication. */
        public boolean aaEnabled;
        /** Run EAC Chip Authentication. */
        public boolean eaccaEnabled;
    }

    public final Values builder = new Values();
}
