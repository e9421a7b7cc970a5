package app.core;

/** An IBAN with a card's sequence number; the carousel sizes every card's text by the longest pair. */
public final class IbanAndSequence {
    public final String iban;
    public final String sequenceNumber;

    public IbanAndSequence(String iban, String sequenceNumber) {
        this.iban = iban;
        this.sequenceNumber = sequenceNumber;
    }
}
