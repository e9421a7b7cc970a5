// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x;

/**
 * Data of a contactless transaction that the wallet hands to the app. c() is the terminal's technology
 * (obfuscated SDK name). The nested enums are the value sets read from the wallet's JSON (mTerminalType,
 * mTerminalTechnology, read with valueOf by app.core.JsonTerminalInfo); their constants are not known from
 * the app's code, so none are declared.
 */
public class TerminalInformation {
    /** Kind of terminal. */
    public enum TerminalType {
    }

    /** Technology the terminal talks to the card with. */
    public enum TerminalTechnology {
    }

    public TerminalTechnology c() {
        return null;
    }
}
