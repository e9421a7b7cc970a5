package app.core;

/**
 * View state of the NFC identification module's MRZ host screen
 * (com.drabevik.identification.nfc.internal.mrzscan.MrzHostView): the outcome the presenter
 * posts when the MRZ step fails, delivered once to the observing host fragment.
 */
public final class MrzHostView {

    public final ConsentStateContainer.Events<Consumable<ErrorCause>> outcome = new ConsentStateContainer.Events<>();
}
