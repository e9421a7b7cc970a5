package app.core;

/** Finds an IBAN in free text (e.g. the clipboard); null when there is none. */
public interface StringIbanExtractor {
    String findIban(String text);
}
