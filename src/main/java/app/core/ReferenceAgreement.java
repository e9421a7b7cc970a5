package app.core;

/** Points from one agreement to the agreement it belongs to (by id or by number). */
public class ReferenceAgreement {
    public String id;
    public String number;
}
