/*
 * Lists the two document kinds that select scan animation asset folders.
 */
package app.core;

public enum DocumentType3 {
    PASSPORT,
    ID_CARD
}
