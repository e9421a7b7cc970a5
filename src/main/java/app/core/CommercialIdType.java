/*
 * Lists the kinds of number a CommercialId can hold.
 */
package app.core;

public enum CommercialIdType {
    IBAN,
    CARD,
    INSURANCE,
    COMMUNICATION_NUMBER,
    COMMCOMMS
}
