/*
 * Mutable holder for a document's header and footer values, a visibility flag and two text
 * strings.
 */
package app.core;

public final class DocumentFields {
    public FieldValue header;
    public FieldValue footer;
    public boolean visible;
    public String primaryText;
    public String secondaryText;
}
