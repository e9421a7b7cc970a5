/*
 * Kinds of preview item; PdfCreationTask lays out HEADER and BODY differently.
 */
package app.core;

public enum SectionType {
    HEADER,
    BODY,
    ;
}
